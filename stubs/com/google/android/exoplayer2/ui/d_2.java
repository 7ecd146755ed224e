// Stand-in for ExoPlayer 2.16's DownloadNotificationHelper (minified name): builds the download
// notifications on one channel.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class d_2 {
    public static final String CHANNEL_ID = "download_channel";

    /**
     * The channel id is fixed and the channel is made here, whereas ExoPlayer's helper takes its
     * channel id from the caller.
     */
    public d_2(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && android.os.Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** A notification with the icon, message, title (a string resource, 0 for none) and progress. */
    public Notification a(Context context, int smallIcon, String message, int titleStringId, int maxProgress,
                          int currentProgress, boolean indeterminate, boolean ongoing, boolean showWhen) {
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID).setSmallIcon(smallIcon);
        if (titleStringId != 0) {
            builder.setContentTitle(context.getString(titleStringId));
        }
        if (message != null && !message.isEmpty()) {
            builder.setStyle(new Notification.BigTextStyle().bigText(message)).setContentText(message);
        }
        return builder.setProgress(maxProgress, currentProgress, indeterminate).setOngoing(ongoing)
                .setShowWhen(showWhen).build();
    }
}
