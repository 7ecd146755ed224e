/*
 * Plain string concatenation: concat("a", 1, "b", 2) gives "a1b2", and a null text becomes "null".
 */
package app.format;

/** Shrinker-outlined helper: joins two texts, each followed by a number. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
