/*
 * A Dismissable whose dismiss() makes a relative seek on the upcoming player.
 */
package app.util.event;

import app.util2.Dismissable;

import com.bellarix.video.UpcomingPlayerActivity;

/**
 * Moves the upcoming player by a fixed offset when its forward or rewind tap area is used.
 */
public final class SeekListener implements Dismissable {
    public final UpcomingPlayerActivity activity;
    /**
     * Signed: a positive offset moves forward and a negative one rewinds, so at 40000 ms an offset
     * of -10000 goes to 30000.
     */
    public final long offsetMs;

    public SeekListener(UpcomingPlayerActivity activity, long offsetMs) {
        this.activity = activity;
        this.offsetMs = offsetMs;
    }

    @Override
    public final void dismiss() {
        // The position is read at call time, so taps add up: two forward taps of 10000 from 5000
        // land at 25000.
        activity.player.seekTo(activity.player.getCurrentPosition() + offsetMs);
    }
}
