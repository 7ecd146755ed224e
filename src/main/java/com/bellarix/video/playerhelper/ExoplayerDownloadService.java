/*
 * Runs media downloads as an ExoPlayer download service and builds their notifications. b prepares
 * the shared download components, creates the shared d_2 helper once under the DownloadComponents
 * class lock, and registers a DownloadNotificationListener before returning the manager. c builds
 * a progress notification from the current download list and the unmet-requirements bit mask, and
 * the nested listener posts a separate notification when a download reaches state 3 or 4. d
 * returns a PlatformScheduler only when h0_2.a is at least 21.
 */
package com.bellarix.video.playerhelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.d_2;
import com.bellarix.video.R;

import java.util.List;

import kb.h0_2;

import app.download.DownloadComponents;

import ma.e_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ExoplayerDownloadService extends DownloadService {

    @Override
    public final com.google.android.exoplayer2.offline.a_2 b() {
        DownloadComponents.initDownloadManager(this);
        com.google.android.exoplayer2.offline.a_2 downloadManager = DownloadComponents.downloadManager;
        d_2 downloadNotificationHelper;
        // Check and assignment share the class lock with c, so the two paths together create at
        // most one d_2.
        synchronized (DownloadComponents.class) {
            if (DownloadComponents.downloadNotificationHelper == null) {
                DownloadComponents.downloadNotificationHelper = new d_2(this);
            }
            downloadNotificationHelper = DownloadComponents.downloadNotificationHelper;
        }
        DownloadNotificationListener downloadNotificationListener = new DownloadNotificationListener(this, downloadNotificationHelper);
        // Each call to b adds a new listener to the manager's e.
        downloadManager.e.add(downloadNotificationListener);
        return downloadManager;
    }

    @Override
    public final PlatformScheduler d() {
        return h0_2.a >= 21 ? new PlatformScheduler(this) : null;
    }

    @Override
    public final Notification c(int notMetRequirements, List downloads) {
        n9.d_2 databaseProvider = DownloadComponents.databaseProvider;
        d_2 notificationHelper;
        synchronized (DownloadComponents.class) {
            if (DownloadComponents.downloadNotificationHelper == null) {
                DownloadComponents.downloadNotificationHelper = new d_2(this);
            }
            notificationHelper = DownloadComponents.downloadNotificationHelper;
        }
        float downloadPercentage = 0;
        boolean isDownloadTaskRunning = false;
        boolean hasQueuedTasks = false;
        boolean isPauseReasonIsDownloadRemoving = false;
        boolean hasDownloadedBytes = false;
        int downloadTaskCount = 0;
        boolean allPercentagesUnknown = true;
        // Only states 2 and 7 feed the progress sums; state 0 marks queued work, 5 marks a
        // removal, and other states are ignored.
        for (int i = 0; i < downloads.size(); i++) {
            e_2 download = (e_2) downloads.get(i);
            int state = download.b;
            if (state == 0) {
                hasQueuedTasks = true;
            } else if (state == 5) {
                isPauseReasonIsDownloadRemoving = true;
            } else if (state == 2 || state == 7) {
                float percentDownloaded = download.h.b;
                // -1 means the percentage is not known
                if (percentDownloaded != -1.0F) {
                    downloadPercentage += percentDownloaded;
                    allPercentagesUnknown = false;
                }
                hasDownloadedBytes |= download.h.a > 0L;
                downloadTaskCount++;
                isDownloadTaskRunning = true;
            }
        }

        int titleStringId;
        boolean showProgress;
        // Precedence: any counted download, then queued work with unmet requirements, then a
        // removal, else title id 0. notMetRequirements 3 has bit 2 set, so it picks
        // paused_for_wifi before bit 1 is checked.
        if (isDownloadTaskRunning) {
            titleStringId = m9.a_2.exo_download_downloading;
            showProgress = true;
        } else if (hasQueuedTasks && notMetRequirements != 0) {
            if ((notMetRequirements & 2) != 0) {
                // waiting for an unmetered network
                titleStringId = m9.a_2.exo_download_paused_for_wifi;
            } else if ((notMetRequirements & 1) != 0) {
                // waiting for any network
                titleStringId = m9.a_2.exo_download_paused_for_network;
            } else {
                titleStringId = m9.a_2.exo_download_paused;
            }
            showProgress = false;
        } else {
            titleStringId = isPauseReasonIsDownloadRemoving ? m9.a_2.exo_download_removing : 0;
            showProgress = true;
        }

        int maxProgress = 0;
        int currentProgress = 0;
        boolean isIndeterminate = false;
        // When showProgress is false, max, progress and the indeterminate flag stay 0, 0 and
        // false.
        if (showProgress) {
            maxProgress = 100;
            isIndeterminate = true;
            if (isDownloadTaskRunning) {
                // downloadTaskCount is at least 1 here, since isDownloadTaskRunning is set only
                // where the count grows; downloads at 40 and 60 give 100 / 2 = 50.
                currentProgress = (int) (downloadPercentage / downloadTaskCount);
                // Indeterminate only when no counted download reported a percentage but one has a
                // positive h.a.
                isIndeterminate = allPercentagesUnknown && hasDownloadedBytes;
            }
        }

        return notificationHelper.a(
                this,
                R.drawable.download_content_now,
                null,
                titleStringId,
                maxProgress,
                currentProgress,
                isIndeterminate,
                true,
                false);
    }

    /**
     * Posts one notification per download ending in state 3 or 4; its other callbacks do nothing.
     */
    public static final class DownloadNotificationListener implements com.google.android.exoplayer2.offline.a_2.c_2 {

        public final Context appContext;
        public final d_2 notificationHelper;

        /**
         * Incremented for each posted notification, so successive downloads get separate ids
         * rather than replacing one another.
         */
        public int nextNotificationId;

        public DownloadNotificationListener(Context context,
                                            d_2 notificationHelper) {
            // Keeps the application context rather than the service passed in.
            appContext = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = 2;
        }


        @Override
        public final void f(com.google.android.exoplayer2.offline.a_2 downloadManager) {

        }

        @Override
        public final void b(e_2 download) {
            Notification notification;
            String m="";
            // The value of download.a.g, passed through h0_2.o, is parsed as JSON, and contentName
            // and title form the text; on JSONException the text stays empty and the notification
            // is still built.
            String data = h0_2.o(download.a.g);
            try {
                JSONObject j = new JSONObject(data);
                m = j.getString("contentName") + "  -  "+j.getString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both outcomes use ic_download_done and differ only in title; any other state returns
            // before an id is used.
            if (download.b == 3) {
                notification =
                        notificationHelper.a(
                                appContext,
                                R.drawable.ic_download_done,m,
                                m9.a_2.exo_download_completed ,
                                0,
                                0,
                                false,
                                false,
                                true);
            } else if (download.b == 4) {
                notification =
                        notificationHelper.a(
                                appContext,
                                R.drawable.ic_download_done,m,
                                m9.a_2.exo_download_failed ,
                                0,
                                0,
                                false,
                                false,
                                true);
            } else {
                return;
            }
            int notificationId = nextNotificationId++;
            NotificationManager manager =
                    (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notification != null) {
                manager.notify(notificationId, notification);
            } else {
                // A null notification cancels the id just allocated instead of posting anything.
                manager.cancel(notificationId);
            }
        }

        @Override
        public final void a(com.google.android.exoplayer2.offline.a_2 downloadManager, boolean flag) {

        }

        @Override
        public final void c() {

        }

        @Override
        public final void d() {


        }

        @Override
        public final void e() {

        }

        @Override
        public final void g(e_2 download) {

        }

    }
}
