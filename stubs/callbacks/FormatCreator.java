package callbacks;

import app.playback.TrackFormat;
import app.playback.util.BundleListUtil;

/** Stand-in for ExoPlayer's Format creator as the merged helpers name it: rebuilds a format from its Bundle. */
public interface FormatCreator extends BundleListUtil.Creator<TrackFormat> {
}
