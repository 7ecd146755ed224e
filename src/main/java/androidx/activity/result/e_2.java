/*
 * c concatenates start, the decimal value and end, so ("id", 5, "x") gives "id5x".
 */
package androidx.activity.result;

/** Shrinker-outlined helper: joins a text, a number and a text. */
public final class e_2 {
    private e_2() {
    }

    public static String c(String start, int value, String end) {
        return start + value + end;
    }
}
