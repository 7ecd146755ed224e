package colors;

/** Stand-in for Compose's Color.copy(alpha) for sRGB colors (the ARGB int in the high 32 bits). */
public final class Scales {
    private Scales() {
    }

    public static long copyWithAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((alphaByte << 24) | (argb & 0x00FFFFFF))) << 32;
    }
}
