package flags;

/** Stand-in for an interface of a shrinker-merged class: supplies a flag's value. */
public interface FlagSupplier {
    Object get();
}
