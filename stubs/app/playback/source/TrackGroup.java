package app.playback.source;

import app.playback.TrackFormat;

/** Stand-in for ExoPlayer's TrackGroup: the formats of one group of tracks. */
public final class TrackGroup {
    public final TrackFormat[] formats;
    public final int length;

    public TrackGroup(TrackFormat... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("A track group needs at least one format");
        }
        this.formats = formats;
        this.length = formats.length;
    }
}
