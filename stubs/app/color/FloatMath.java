package app.color;

/** Stand-in for Compose's Color.luminance for sRGB colors (the ARGB int in the high 32 bits): relative luminance of the linear color. */
public final class FloatMath {
    private FloatMath() {
    }

    public static float luminance(long color) {
        // Reads the high 32 bits as ARGB for any packed color. Compose's luminance instead decodes
        // a color in another color space from that space's own components.
        int argb = (int) (color >>> 32);
        double red = linear(((argb >> 16) & 0xff) / 255.0);
        double green = linear(((argb >> 8) & 0xff) / 255.0);
        double blue = linear((argb & 0xff) / 255.0);
        return (float) Math.max(0.0, Math.min(1.0, 0.2126 * red + 0.7152 * green + 0.0722 * blue));
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }
}
