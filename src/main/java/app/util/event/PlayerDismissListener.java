/*
 * Dismiss listener that sets the player activity's trackSelectionOpen flag back to false,
 * whichever way its dialog is closed.
 */
package app.util.event;

import android.content.DialogInterface;

import com.bellarix.video.UpcomingPlayerActivity;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final UpcomingPlayerActivity activity;

    public final void onDismiss(DialogInterface it) {
        this.activity.trackSelectionOpen = false;
    }

    public PlayerDismissListener(UpcomingPlayerActivity activity) {
        this.activity = activity;
    }

}
