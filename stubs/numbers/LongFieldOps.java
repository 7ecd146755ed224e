package numbers;

/** Stand-in: Kotlin's Float.roundToInt under its renamed name; hands on to kotlin.math (kotlin-stdlib). */
public final class LongFieldOps {
    private LongFieldOps() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
