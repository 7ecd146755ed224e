/*
 * One static helper returning the plain int sum of its four arguments.
 */
package arith;

/** Shrinker-outlined helper: the sum of four ints, as androidx.appcompat.widget.d_2.a. */
public final class CounterMath {
    private CounterMath() {
    }

    public static int next(int first, int second, int third, int fourth) {
        // Order does not matter: next(1, 2, 3, 4) and next(4, 3, 2, 1) both return 10.
        return first + second + third + fourth;
    }
}
