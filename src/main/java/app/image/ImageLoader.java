/*
 * Stores two floats, bit for bit, in one long.
 */
package app.image;

/**
 * Packing of float pairs for the drawing code.
 */
public class ImageLoader {

    /** Packs two floats into one long (Compose's Offset/Size packing), the first in the high 32 bits. */
    public static long pack(float first, float second) {
        // The mask keeps a negative second value's sign extension out of the high 32 bits.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
