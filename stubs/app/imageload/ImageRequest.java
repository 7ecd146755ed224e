package app.imageload;

import android.graphics.Bitmap;

/**
 * Stand-in for the image loader's request (Picasso's Request, not in the build) as the decoder
 * reads it: the target size, the bitmap config and the decode flags.
 */
public final class ImageRequest {
    public int targetWidth;
    public int targetHeight;
    public Bitmap.Config config;
    public boolean purgeable;
    public boolean centerInside;

    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }
}
