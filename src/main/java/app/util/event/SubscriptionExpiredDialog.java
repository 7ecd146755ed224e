/*
 * Handles an expired subscription in two steps. It asks the download service to remove every
 * offline download, then shows a dialog whose closing finishes the player activity. Both ways out
 * end with result code -1 (Activity.RESULT_OK). Only the renew button attaches a forceSubscription
 * extra, so the caller can tell a renewal request from a plain dismissal.
 */
package app.util.event;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.bellarix.video.R;
import com.bellarix.video.LandscapePlayerAndCastPayerActivity;
import com.bellarix.video.playerhelper.ExoplayerDownloadService;

public final class SubscriptionExpiredDialog implements Runnable {
    public final LandscapePlayerAndCastPayerActivity activity;

    public SubscriptionExpiredDialog(LandscapePlayerAndCastPayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Context context = activity;
        // Remove every offline download before asking the user to resubscribe
        context.startService(new Intent(context, ExoplayerDownloadService.class)
                .setAction("com.google.android.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS")
                .putExtra("foreground", false));
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(activity.getString(R.string.app_name))
                .setMessage("Your subscription got expired.Please resubscribe")
                .setPositiveButton("Renew Subscription", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The extra is set before setResult and finish() so that it is part of the
                        // result handed back.
                        Intent intent = new Intent();
                        intent.putExtra("forceSubscription", true);
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public final void onDismiss(DialogInterface dialog) {
                        // This runs whenever the dialog closes, including after the renew button.
                        // In the other cases, setResult without an intent returns no data.
                        activity.setResult(-1);
                        activity.finish();
                    }
                }).create().show();
    }
}
