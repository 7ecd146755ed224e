package checks;

import java.util.Objects;

/**
 * Stand-in for the Kotlin runtime's null checks that compiled Kotlin code (the Facebook SDK's
 * among it) runs on parameters and values.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
