/*
 * Resets a guard flag on the landscape player activity when a dialog closes.
 */
package app.util.event;

import android.content.DialogInterface;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

/**
 * Clears the player's dialogShown flag when its track dialog goes away, so the settings button
 * opens the dialog again.
 */
public final class TrackDialogListener implements DialogInterface.OnDismissListener {
    public final LandscapePlayerAndCastPayerActivity activity;

    public TrackDialogListener(LandscapePlayerAndCastPayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Called on every dismissal, whether by a choice, back or an outside tap, so the flag
        // cannot stay set after the dialog is gone.
        activity.dialogShown = false;
    }
}
