package app.playback;

import android.os.Bundle;


/** Stand-in for ExoPlayer's Format as restored from a Bundle: the values it was saved with. */
public final class TrackFormat {
    /**
     * The Bundle is kept as a copy instead of being read field by field, unlike ExoPlayer's
     * Format.CREATOR, which rebuilds each field.
     */
    public static final callbacks.FormatCreator CREATOR = TrackFormat::new;

    public final Bundle values;

    public TrackFormat(Bundle values) {
        this.values = new Bundle(values);
    }
}
