package units;

/** Stand-in for Compose's IntOffset companion: IntOffset.Zero packed (two 0 ints). */
public final class IntPair {
    /**
     * An int 0 here, where Compose packs IntOffset.Zero into a long.
     */
    public static final int zero = 0;

    private IntPair() {
    }
}
