package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: Kotlin's Intrinsics under another renamed name; hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib). */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
