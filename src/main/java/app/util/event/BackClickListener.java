/*
 * Handles a click on the player's back control. It first runs the activity's own back handling,
 * then, outside trailer mode, sends a play-info request with the user, the content, the current
 * episode and two player readings.
 */
package app.util.event;

import android.view.View;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

import app.model.EpisodesEntity;

public final class BackClickListener implements View.OnClickListener {
    public final LandscapePlayerAndCastPayerActivity activity;

    public BackClickListener(LandscapePlayerAndCastPayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
        if (!activity.trailerMode) {
            // The episode is looked up in activity.episodes by the index localPlayer.L() returns,
            // and both long player readings are narrowed to int by cast.
            activity.requestPlayInfo(LandscapePlayerAndCastPayerActivity.userId, activity.content,
                    (EpisodesEntity) activity.episodes.get(activity.localPlayer.L()), (int) activity.localPlayer.c0(),
                    (int) activity.localPlayer.getDuration());
        }
    }
}
