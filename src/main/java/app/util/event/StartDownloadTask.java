/*
 * Runnable that rebuilds one media item so it points at a new URL, then gives it to the current
 * player at the stored index. It builds a configuration from the original item's configuration
 * with one flag forced to Boolean.TRUE. It sets that configuration and the URL on a builder taken
 * from the original item, and builds the replacement from that builder.
 */
package app.util.event;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

import app.playback.b1_2;
import app.playback.c1_2;

public final class StartDownloadTask implements Runnable {
    public final LandscapePlayerAndCastPayerActivity activity;
    public final String mediaUrl;
    public final b1_2 mediaItem;
    public final int index;

    public StartDownloadTask(LandscapePlayerAndCastPayerActivity activity, String url, b1_2 mediaItem,
                             int position) {
        this.activity = activity;
        mediaUrl = url;
        this.mediaItem = mediaItem;
        index = position;
    }

    @Override
    public final void run() {
        String mediaUrl = this.mediaUrl;
        b1_2 mediaItem = this.mediaItem;
        c1_2.a_2 drmConfiguration = new c1_2.a_2(mediaItem.e);
        drmConfiguration.q = Boolean.TRUE;
        c1_2 updatedConfiguration = new c1_2(drmConfiguration);
        b1_2.a_2 builder1 = mediaItem.a();
        builder1.c(mediaUrl);
        builder1.j = updatedConfiguration;
        mediaItem = builder1.a();
        // Swap the item at this index for the rebuilt one, resuming playback if it was stopped
        activity.currentPlayer.A(index);
        // A is called before z, and both get the same index.
        activity.currentPlayer.z(index, mediaItem);
        // The value passed to h() is the activity's saved position, not a reading taken from the
        // player.
        if (!activity.currentPlayer.I()) {
            activity.currentPlayer.h(activity.position);
            activity.currentPlayer.e();
        }
    }
}
