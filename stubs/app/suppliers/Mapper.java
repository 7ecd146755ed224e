package app.suppliers;

/** Stand-in for an interface of a shrinker-merged class: supplies a default value. */
public interface Mapper {
    Object createDefaultValue();
}
