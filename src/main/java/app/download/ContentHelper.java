/*
 * Keeps a uri-keyed map of the download manager's downloads up to date and tells listeners
 * whenever it changes. The constructor registers a listener with the manager and seeds the map
 * from its current downloads; after that, the listener's b and g callbacks add or remove entries
 * and notify every PlaybackListener. DownloadDialogHelper, once the download helper calls back
 * into it, builds a download request for a media item, with its extras encoded by requestData, and
 * sends it to the download service. dialogHelper holds the helper in progress and is cleared when
 * that helper finishes.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellarix.video.playerhelper.ExoplayerDownloadService;
import com.google.android.exoplayer2.offline.DownloadService;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import upstream.HttpSource;

/**
 * Tracks the downloads of the download manager by uri, tells its listeners when they change, and
 * starts new downloads through the download service.
 */
public final class ContentHelper {

    public final Context context;
    public final ib.x_2 dataSourceFactory;
    /**
     * Keyed by Uri; a later download with the same key replaces the earlier entry.
     */
    public final HashMap<Uri, ma.e_2> downloads = new HashMap<>();
    /**
     * Copy-on-write, so listeners can be added or removed while a notification is running without
     * disturbing it, and adding the same listener twice keeps one copy.
     */
    public final CopyOnWriteArraySet<PlaybackListener> listeners = new CopyOnWriteArraySet<>();
    public DownloadDialogHelper dialogHelper;

    public ContentHelper(Context context, HttpSource.Factory dataSourceFactory,
                         com.google.android.exoplayer2.offline.a_2 downloadManager) {
        // Keeps the application context, so the helper does not keep whatever activity or service
        // context it was given.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        // The listener is registered before the map is seeded, so changes the manager reports from
        // then on update the map.
        downloadManager.e.add(new DownloadManagerListener());
        for (ma.e_2 download : downloadManager.getCurrentDownloads()) {
            downloads.put(download.a.b, download);
        }
    }

    /**
     * Listeners get no arguments; each must read downloads again to see what changed.
     */
    private void downloadsChanged() {
        for (PlaybackListener listener : listeners) {
            listener.onPlaybackFinished();
        }
    }

    /** Hears that the tracked downloads changed. */
    public interface PlaybackListener {
        void onPlaybackFinished();
    }

    public final class DownloadManagerListener implements com.google.android.exoplayer2.offline.a_2.c_2 {
        @Override
        public void b(ma.e_2 download) {
            // Puts or replaces the entry for the download's uri, then notifies.
            downloads.put(download.a.b, download);
            downloadsChanged();
        }

        @Override
        public void g(ma.e_2 download) {
            // Removes the entry for the download's uri; a uri not in the map is ignored, but
            // listeners are still notified.
            downloads.remove(download.a.b);
            downloadsChanged();
        }

        @Override
        public void a(com.google.android.exoplayer2.offline.a_2 downloadManager, boolean waitingForRequirements) {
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
        public void f(com.google.android.exoplayer2.offline.a_2 downloadManager) {
        }
    }

    /**
     * Prepares one item's download. The helper reads no tracks, so once prepared the download starts
     * with the item's own stream and no dialog is shown.
     */
    public final class DownloadDialogHelper implements ma.h_2.a_2 {
        public final FragmentManager fragmentManager;
        public final ma.h_2 downloadHelper;
        public final j9.b1_2 mediaItem;
        public DialogFragment dialog;

        public DownloadDialogHelper(FragmentManager fragmentManager, ma.h_2 downloadHelper, j9.b1_2 mediaItem) {
            this.fragmentManager = fragmentManager;
            this.downloadHelper = downloadHelper;
            this.mediaItem = mediaItem;
            downloadHelper.e(this);
        }

        @Override
        public void a(ma.h_2 helper) {
            // An empty a is passed as null, the same as a missing one; the extras travel as the
            // request data.
            ma.n_2 request = helper.d(mediaItem.a == null || mediaItem.a.isEmpty() ? null : mediaItem.a, requestData(mediaItem));
            // The last argument is ExoPlayer's foreground flag, so the service is not asked to
            // start in the foreground.
            DownloadService.sendAddDownload(context, ExoplayerDownloadService.class, request, false);
            // Clears the shared field only if it still points at this helper, so a newer helper
            // stored meanwhile is kept.
            if (dialogHelper == this) {
                dialogHelper = null;
            }
        }
    }

    /** The item's extras as UTF-8 JSON, the form the download index reads back. */
    public static byte[] requestData(j9.b1_2 mediaItem) {
        JSONObject json = new JSONObject();
        // With no e or no b2 bundle the result is "{}" encoded as UTF-8.
        Bundle extras = mediaItem.e == null ? null : mediaItem.e.b2;
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    // JSONObject.wrap turns collections, arrays and maps into JSON types; a value
                    // it cannot wrap comes back null, and putting null drops that key.
                    json.put(key, JSONObject.wrap(extras.get(key)));
                } catch (JSONException e) {
                    // A key that fails is logged and skipped; the other extras are still written.
                    e.printStackTrace();
                }
            }
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
