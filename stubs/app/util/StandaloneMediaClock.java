// Stand-in for ExoPlayer's StandaloneMediaClock (renamed): a clock that is never started here, so
// its position stays where it was set; it keeps the parameters it is given.
package app.util;

import app.playback.PlaybackParameters;

public final class StandaloneMediaClock implements MediaClock {
    public final Clock clock;
    public long baseUs;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;

    public StandaloneMediaClock(Clock clock) {
        this.clock = clock;
    }

    @Override
    public long getPositionUs() {
        // ExoPlayer's started clock adds the elapsed time scaled by speed; this always returns
        // baseUs.
        return baseUs;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }
}
