package app.geometry;

/** Stand-in for Compose's packed float pairs (Offset, Size): the first float in the high 32 bits, the second in the low. */
public final class FloatPair {
    private FloatPair() {
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
