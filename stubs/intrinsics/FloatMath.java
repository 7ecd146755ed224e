package intrinsics;

/** Stand-in for Compose's color math for sRGB colors (the ARGB int in the high 32 bits): compositing and luminance. */
public class FloatMath {
    /** Draws foreground over background (source-over) and gives the resulting color. */
    public static long compositeOver(long foreground, long background) {
        int front = (int) (foreground >>> 32);
        int back = (int) (background >>> 32);
        float frontAlpha = ((front >>> 24) & 0xff) / 255f;
        float backAlpha = ((back >>> 24) & 0xff) / 255f;
        float alpha = frontAlpha + backAlpha * (1f - frontAlpha);
        int result = Math.round(alpha * 255f) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float frontChannel = ((front >>> shift) & 0xff) / 255f;
            float backChannel = ((back >>> shift) & 0xff) / 255f;
            float channel = alpha == 0f ? 0f : (frontChannel * frontAlpha + backChannel * backAlpha * (1f - frontAlpha)) / alpha;
            result |= Math.round(channel * 255f) << shift;
        }
        return ((long) result) << 32;
    }

    public static float luminance(long color) {
        return app.color.FloatMath.luminance(color);
    }
}
