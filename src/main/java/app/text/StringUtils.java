/*
 * Builds a StringBuilder from five values in order; for example, ("a", 1, "b", 2, "c") gives
 * a1b2c.
 */
package app.text;

/** Shrinker-outlined helper: starts a StringBuilder with three texts and two numbers between them. */
public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String first, int second, String third, int fourth, String fifth) {
        // A null first text throws; other null texts append as "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
