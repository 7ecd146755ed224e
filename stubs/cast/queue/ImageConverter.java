package cast.queue;

import cast.image.BitmapImage;
import cast.media.MediaInfo2;

/** Stand-in for the Cast SDK's default image choice: the media's first image, or none. */
public final class ImageConverter {
    private ImageConverter() {
    }

    public static BitmapImage convert(MediaInfo2 mediaInfo) {
        return mediaInfo == null || mediaInfo.images.isEmpty() ? null : mediaInfo.images.get(0);
    }
}
