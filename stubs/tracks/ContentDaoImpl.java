package tracks;

import app.playback.TrackFormat;

/** Stand-in for ExoPlayer's TrackGroup under the name the merged helpers use: the formats of one group of tracks. */
public final class ContentDaoImpl {
    public final TrackFormat[] formats;
    public final int length;

    public ContentDaoImpl(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    /** The Bundle key of the formats list. */
    public static String formatsKey() {
        return Integer.toString(0, 36);
    }
}
