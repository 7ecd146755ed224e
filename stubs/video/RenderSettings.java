package video;

import app.playback.BundleRestorable;

/**
 * Stand-in for ExoPlayer's VideoSize (player, not in the build): width, height, rotation and pixel
 * ratio, kept in a Bundle under keyForField keys.
 */
public final class RenderSettings implements BundleRestorable {
    public final int width;
    public final float pixelWidthHeightRatio;
    public final int height;
    public final int unappliedRotationDegrees;

    /**
     * ExoPlayer's VideoSize takes width, height, rotation, then ratio; this order differs.
     */
    public RenderSettings(int width, float pixelWidthHeightRatio, int height, int unappliedRotationDegrees) {
        this.width = width;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
