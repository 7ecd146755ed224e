/*
 * Defines the contract for image decoders: a subclass says whether it can handle an ImageRequest
 * and loads it into a Result holding either a decoded Bitmap or a raw okio Source. The static
 * helpers prepare BitmapFactory.Options in two steps. createDecodeOptions sets inJustDecodeBounds
 * when the request has a target size, so the caller first decodes bounds only. setSampleSize then
 * picks inSampleSize from those bounds and clears the flag so the next decode produces pixels.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import okio.Source;

import java.io.IOException;
import java.util.Objects;

public abstract class BitmapDecoder {

    public abstract boolean canHandle(ImageRequest data);

    public abstract Result load(ImageRequest data, int networkPolicy) throws IOException;

    public int getLoadFlags() {
        return 0;
    }

    /**
     * Check whether we should retry a load with the supplied {@link NetworkInfo}.
     *
     * @return {@code true} if the request should be retried, otherwise {@code false}.
     */
    public boolean shouldRetry(NetworkInfo info) {
        // By default a failed load is never retried, whatever the network state.
        return false;
    }

    /**
     * Returns null when the request has no size, no preferred config and no purgeable flag, so a
     * caller must check for null before handing the options to setSampleSize, which writes to them
     * directly.
     */
    public static BitmapFactory.Options createDecodeOptions(ImageRequest data) {
        final boolean calculateBounds = data.hasSize();
        final boolean usingPrefs = data.config != null;
        boolean usePurgeable = data.purgeable;
        BitmapFactory.Options options = null;
        if (calculateBounds || usingPrefs || usePurgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = calculateBounds;
            options.inInputShareable = usePurgeable;
            options.inPurgeable = usePurgeable;
            if (usingPrefs) options.inPreferredConfig = data.config;
        }
        return options;
    }

    static public void setSampleSize(int matchWidth, int matchHeight, int exifWidth, int exifHeight, BitmapFactory.Options options, ImageRequest data) {
        // Sample size is the floored ratio of the source size to the requested size
        int inSampleSize = 1;
        // No downsampling when the source already fits inside the requested box on both axes. A
        // requested dimension of zero means only the other axis is matched.
        if (!(exifWidth <= matchWidth && exifHeight <= matchHeight)) {
            float value1;
            float value2;
            if (matchHeight == 0) {
                value1 = (float) exifWidth / matchWidth;
                inSampleSize = (int) Math.floor(value1);
            } else if (matchWidth == 0) {
                value1 = (float) exifHeight / matchHeight;
                inSampleSize = (int) Math.floor(value1);
            } else {
                value1 = (float) exifWidth / matchWidth;
                value2 = (float) exifHeight / matchHeight;
                int widthRatio = (int) Math.floor(value1);
                int heightRatio = (int) Math.floor(value2);
                // Example: a 4000x3000 source with a 1000x1000 target gives ratios 4 and 3. With
                // centerInside the larger ratio, 4, is used so the whole image fits; otherwise the
                // smaller ratio, 3, is used. A ratio can floor to 0 when one side is already
                // smaller than the target.
                inSampleSize = data.centerInside ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
            }
        }
        options.inSampleSize = inSampleSize;
        // Turns the earlier bounds-only pass into a full decode.
        options.inJustDecodeBounds = false;
    }

    public static final class Result {
        public final ImageLoader.Origin loadedFrom;
        public final int exifOrientation;

        public final Source source;
        public final Bitmap bitmap;

        /**
         * Source-only result with exif orientation 0; a null source fails fast with the given
         * message.
         */
        public Result(Source source, ImageLoader.Origin loadedFrom) {
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }

        public Result(Bitmap bitmap, Source source, ImageLoader.Origin loadedFrom, int exifOrientation) {
            // Exactly one of bitmap and source must be non-null; passing both or neither throws
            // AssertionError.
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            if (loadedFrom == null) {
                throw new NullPointerException("loadedFrom == null");
            }
            this.loadedFrom = loadedFrom;
            this.exifOrientation = exifOrientation;
        }

    }
}
