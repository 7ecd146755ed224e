/*
 * Shows an alert saying that playback needs an app update, with a single button that opens this
 * app's store listing.
 */
package app.util.event;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.bellarix.video.R;
import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

public final class UpdateRequiredDialog implements Runnable {
    public final LandscapePlayerAndCastPayerActivity activity;

    public UpdateRequiredDialog(LandscapePlayerAndCastPayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // Only a positive button is set, so there is no cancel button. Pressing Update does not
        // finish the activity, so the player stays behind the store screen.
        builder.setTitle(activity.getString(R.string.app_name))
                .setMessage("Play back of this video needs an application update from google play")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The market: scheme with details?id= and this app's own package name
                        // directs a store app to this app's listing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                }).create().show();
    }
}
