package app.tasks;

import java.util.Objects;

/**
 * Stand-in for the Facebook SDK's Utility (analytics and sign-in SDK helpers): the empty-string
 * and equality checks its callers use.
 */
public final class Utility {
    public static final Utility INSTANCE = new Utility();

    private Utility() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean areObjectsEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
