// Stand-in for ExoPlayer's MediaClock (renamed): a playback position with its parameters.
package app.util;

import app.playback.PlaybackParameters;

public interface MediaClock {
    long getPositionUs();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();
}
