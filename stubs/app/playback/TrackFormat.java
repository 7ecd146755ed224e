package app.playback;

import android.os.Bundle;

import app.playback.util.BundleListUtil;

/** Stand-in for ExoPlayer's Format as restored from a Bundle: the values it was saved with. */
public final class TrackFormat {
    public static final BundleListUtil.Creator<TrackFormat> CREATOR = TrackFormat::new;

    public final Bundle values;

    public TrackFormat(Bundle values) {
        this.values = new Bundle(values);
    }
}
