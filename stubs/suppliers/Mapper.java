package suppliers;

/** Stand-in for an interface of a shrinker-merged class: supplies a value. */
public interface Mapper {
    Object get();
}
