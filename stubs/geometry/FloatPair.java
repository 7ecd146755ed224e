package geometry;

/** Stand-in for Compose's Offset companion: Offset.Zero packed (two 0f floats). */
public final class FloatPair {
    public static final int zero = 0;

    private FloatPair() {
    }
}
