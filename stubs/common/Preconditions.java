package common;

/**
 * Stand-in: Play services' Preconditions under its renamed name; hands on to the real
 * com.google.android.gms.common.internal.Preconditions (play-services-basement).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression);
    }

    public static String checkNotEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static void checkMainThread(String message) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(message);
    }
}
