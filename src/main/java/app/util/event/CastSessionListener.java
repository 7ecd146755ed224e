/*
 * Moves playback between the cast player and the local player as the cast session, per the log
 * messages, becomes available or unavailable.
 */
package app.util.event;

import android.util.Log;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

import q9.n_2;

public final class CastSessionListener implements n_2 {
    public final LandscapePlayerAndCastPayerActivity activity;

    public CastSessionListener(LandscapePlayerAndCastPayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.e("LandscapePlayerAndCastPayerActivity", "onCastSessionAvailable: cast player");
        activity.switchPlayer(activity.castPlayer);
    }

    @Override
    public final void b() {
        Log.e("LandscapePlayerAndCastPayerActivity", "onCastSessionUnavailable: cast player");
        // This runs before the switch, and localPlayer is read only afterwards, so the switch uses
        // whatever instance initPlayer leaves in that field.
        activity.initPlayer();
        activity.switchPlayer(activity.localPlayer);
    }
}
