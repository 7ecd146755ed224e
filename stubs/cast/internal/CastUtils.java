package cast.internal;

import java.util.Objects;

/** Stand-in for the Cast SDK's utilities: null-safe equality. */
public final class CastUtils {
    private CastUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
