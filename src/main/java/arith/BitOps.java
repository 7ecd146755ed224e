/*
 * One static helper returning the plain int sum of its four arguments.
 */
package arith;

/** Shrinker-outlined helper: the sum of four ints, as androidx.appcompat.widget.d_2.a. */
public final class BitOps {
    private BitOps() {
    }

    public static int mix(int first, int second, int third, int fourth) {
        // Overflow wraps around: Integer.MAX_VALUE, 1, 0 and 0 give Integer.MIN_VALUE.
        return first + second + third + fourth;
    }
}
