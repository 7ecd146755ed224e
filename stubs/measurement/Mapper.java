package measurement;

/** Stand-in for an interface of a shrinker-merged class: a buffer of a size. */
public interface Mapper {
    Object allocate(int size);
}
