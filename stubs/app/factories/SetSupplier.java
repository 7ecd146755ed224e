package app.factories;

/** Stand-in for an interface of a shrinker-merged class: makes a new map. */
public interface SetSupplier {
    Object createMap();
}
