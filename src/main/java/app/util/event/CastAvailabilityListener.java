/*
 * Switches which player the upcoming player's view drives. a() points the view at the activity's
 * cast player and b() points it back at the local player, and both log the switch at error level.
 */
package app.util.event;

import android.util.Log;

import com.bellarix.video.UpcomingPlayerActivity;

import q9.n_2;

/**
 * Shows the cast player in the upcoming player's view while a cast session is there, and the local
 * player again when it ends.
 */
public final class CastAvailabilityListener implements n_2 {
    public final UpcomingPlayerActivity activity;

    public CastAvailabilityListener(UpcomingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.e("UpcomingPlayerActivity", "onCastSessionAvailable: cast player");
        // Only the view's player changes here; neither player is stopped or released, so both stay
        // with the activity.
        activity.playerView.setPlayer(activity.castPlayer);
    }

    @Override
    public final void b() {
        Log.e("UpcomingPlayerActivity", "onCastSessionUnavailable: cast player");
        activity.playerView.setPlayer(activity.player);
    }
}
