package common;

/**
 * Stand-in: Play services' Objects under its renamed name; hands on to the real
 * com.google.android.gms.common.internal.Objects (play-services-basement).
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return com.google.android.gms.common.internal.Objects.equal(first, second);
    }
}
