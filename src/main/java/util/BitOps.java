/*
 * One static helper returning a new StringBuilder that holds first followed by second, ready for
 * more appends.
 */
package util;

/** Shrinker-outlined helper: starts a StringBuilder with two texts. */
public final class BitOps {
    private BitOps() {
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
