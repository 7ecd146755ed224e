// Stand-in for ExoPlayer 2.16's DownloadService: takes add/remove intents for the subclass's
// download manager and keeps a progress notification while downloads run.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import ma.e_2;
import ma.n_2;

public abstract class DownloadService extends Service {
    public static final String ACTION_ADD_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD";
    public static final String ACTION_REMOVE_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD";
    public static final String ACTION_REMOVE_ALL_DOWNLOADS = "com.google.android.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS";
    public static final String KEY_CONTENT_ID = "content_id";
    public static final int FOREGROUND_NOTIFICATION_ID = 1;

    public a_2 downloadManager;
    private a_2.c_2 notificationUpdater;

    /** getDownloadManager. */
    public abstract a_2 b();

    /** getForegroundNotification. */
    public abstract Notification c(int notMetRequirements, List downloads);

    /** getScheduler. */
    public abstract Object d();

    /** An intent that adds the request's download to the service of this class. */
    public static Intent buildAddDownloadIntent(Context context, Class<? extends DownloadService> service, n_2 request, boolean foreground) {
        return new Intent(context, service).setAction(ACTION_ADD_DOWNLOAD).putExtra("foreground", foreground)
                .putExtra("id", request.a).putExtra("uri", request.b.toString()).putExtra("mime", request.c)
                .putExtra("custom_cache_key", request.f).putExtra("data", request.g);
    }

    public static void sendAddDownload(Context context, Class<? extends DownloadService> service, n_2 request, boolean foreground) {
        context.startService(buildAddDownloadIntent(context, service, request, foreground));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = b();
        notificationUpdater = new a_2.c_2() {
            @Override
            public void a(a_2 manager, boolean waiting) {
            }

            @Override
            public void b(e_2 download) {
                updateNotification();
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
            }

            @Override
            public void e() {
            }

            @Override
            public void f(a_2 manager) {
            }

            @Override
            public void g(e_2 download) {
                updateNotification();
            }
        };
        downloadManager.e.add(notificationUpdater);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the add and remove actions are handled here; ExoPlayer's DownloadService also acts
        // on its other actions, such as pause, resume, stop reason and requirements. This service
        // also only posts its notification with notify and never calls startForeground, so it is
        // not held in the foreground as ExoPlayer's is.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_ADD_DOWNLOAD.equals(action)) {
            downloadManager.addDownload(new n_2(intent.getStringExtra("id"), Uri.parse(intent.getStringExtra("uri")),
                    intent.getStringExtra("mime"), new ArrayList<>(), intent.getStringExtra("custom_cache_key"),
                    intent.getByteArrayExtra("data")));
        } else if (ACTION_REMOVE_DOWNLOAD.equals(action)) {
            String id = intent.getStringExtra(KEY_CONTENT_ID);
            if (id != null) {
                downloadManager.removeDownload(id);
            }
        } else if (ACTION_REMOVE_ALL_DOWNLOADS.equals(action)) {
            downloadManager.removeAllDownloads();
        }
        return START_STICKY;
    }

    private void updateNotification() {
        List<e_2> downloads = downloadManager.getCurrentDownloads();
        boolean active = false;
        for (e_2 download : downloads) {
            active |= download.b == 0 || download.b == 2 || download.b == 5 || download.b == 7;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (active) {
            // Requirements that are not met are always passed as 0 here, where ExoPlayer passes
            // the download manager's own not-met requirements.
            manager.notify(FOREGROUND_NOTIFICATION_ID, c(0, downloads));
        } else {
            manager.cancel(FOREGROUND_NOTIFICATION_ID);
        }
    }

    @Override
    public void onDestroy() {
        downloadManager.e.remove(notificationUpdater);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // This gives null here, where ExoPlayer's DownloadService throws
        // UnsupportedOperationException from onBind.
        return null;
    }
}
