/*
 * Serves playback position and parameters from either a renderer's clock or a standalone clock. A
 * flag, true after construction, selects the standalone clock for positions. Parameter changes are
 * applied to the renderer clock first when one is set, and the standalone clock then adopts what
 * the renderer clock reports back. That keeps the two in step, so switching sources does not
 * change speed.
 */
package app.playback;

import app.util.Clock;
import app.util.MediaClock;
import app.util.StandaloneMediaClock;

public final class RendererClockSwitcher implements MediaClock
{
    public final ClockCallback listener;
    public final StandaloneMediaClock
            standaloneClock;
    public boolean started;
    public boolean useStandaloneClock;
    public MediaClock rendererClock;
    public Renderer renderer;

    public RendererClockSwitcher(ClockCallback listener,
                                 Clock clock)
    {
        this.listener = listener;
        this.standaloneClock = new StandaloneMediaClock(clock);
        this.useStandaloneClock = true;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters)
    {
        MediaClock rendererClock = this.rendererClock;
        if (rendererClock != null)
        {
            rendererClock.setPlaybackParameters(playbackParameters);
            // Reads back instead of reusing the argument, because the renderer clock may keep
            // different parameters than those requested.
            playbackParameters = this.rendererClock.getPlaybackParameters();
        }
        this.standaloneClock.setPlaybackParameters(playbackParameters);
    }

    @Override
    public final PlaybackParameters getPlaybackParameters()
    {
        MediaClock rendererClock = this.rendererClock;
        // Prefers the renderer clock whenever one is attached, regardless of useStandaloneClock.
        return
                rendererClock != null ? rendererClock.getPlaybackParameters()
                        : this.standaloneClock.playbackParameters;
    }

    @Override
    public final long getPositionUs()
    {
        if (this.useStandaloneClock)
        {
            return this.standaloneClock.getPositionUs();
        }
        MediaClock clock = this.rendererClock;
        // With the standalone flag off and no renderer clock set, this throws a
        // NullPointerException instead of returning a position.
        clock.getClass();
        return clock.getPositionUs();
    }

    public interface ClockCallback {}
}
