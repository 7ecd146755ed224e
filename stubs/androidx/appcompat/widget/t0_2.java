package androidx.appcompat.widget;

import java.util.UUID;

/**
 * Shrinker-outlined helper: b returns a new random UUID as text; the argument only names the
 * expression it stands for.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static String b(String expression) {
        return UUID.randomUUID().toString();
    }
}
