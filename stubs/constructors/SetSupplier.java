package constructors;

/** Stand-in for an interface of a shrinker-merged class: makes a new collection. */
public interface SetSupplier {
    Object create();
}
