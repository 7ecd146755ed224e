/*
 * When DetailsFragment's view model signals true on this event, removes every stored download
 * through ExoplayerDownloadService and posts a notification whose tap opens MoreActivity with
 * "action" set to 4000.
 */
package app.ui.observers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.bellarix.video.R;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.playerhelper.ExoplayerDownloadService;
import com.bellarix.video.ui.fragment.DetailsFragment;

import app.util.event.Event;
import app.util2.AppUtils;

public final class SubscriptionExpiredObserver implements Observer {

    public final DetailsFragment fragment;

    public SubscriptionExpiredObserver(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event<Boolean> event = (Event<Boolean>) o;
        final Boolean itemEvent = event.getContent();
        // A null or false payload does nothing.
        if (itemEvent != null && itemEvent) {
            // Remove all downloaded content
            Context context = fragment.activity;
            // The REMOVE_ALL_DOWNLOADS action makes the download service delete all downloads;
            // "foreground" false asks it not to start in the foreground.
            context.startService(new Intent(context, ExoplayerDownloadService.class)
                    .setAction("com.google.android.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS")
                    .putExtra("foreground", false));
            Intent intent = new Intent(fragment.activity, MoreActivity.class);
            intent.putExtra("action", 4000);
            Log.d("DetailsFragment", "showing notification");
            // The notification uses channel "channel_Subscription" and id 51. From API 31 a
            // PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used there and no
            // flags on older versions.
            AppUtils.showNotification(fragment.activity, "channel_Subscription", 51,
                    fragment.getString(R.string.app_name),
                    fragment.getString(com.bellarix.video.R.string.subscription_expired),
                    fragment.getString(com.bellarix.video.R.string.subscription_expired_desc),
                    Build.VERSION.SDK_INT >= 31
                            ? PendingIntent.getActivity(fragment.activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                            : PendingIntent.getActivity(fragment.activity, 0, intent, 0));
        }
    }
}
