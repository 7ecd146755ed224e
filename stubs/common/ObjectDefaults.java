package common;

/**
 * Stand-in: Guava's MoreObjects.firstNonNull under its renamed name; hands on to Guava.
 */
public final class ObjectDefaults {
    private ObjectDefaults() {
    }

    public static <T> T firstNonNull(T first, T second) {
        return com.google.common.base.MoreObjects.firstNonNull(first, second);
    }
}
