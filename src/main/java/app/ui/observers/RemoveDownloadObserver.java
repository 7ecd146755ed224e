/*
 * Sends a REMOVE_DOWNLOAD action to the download service for the content id carried by a non-null
 * string event, started as non-foreground.
 */
package app.ui.observers;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.bellarix.video.playerhelper.ExoplayerDownloadService;
import com.bellarix.video.ui.fragment.DownloadFragment;

import app.util.event.Event;

public final class RemoveDownloadObserver implements Observer {
    public final DownloadFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Context context;
        String str = (String) ((Event) obj).getContent();
        if (str != null) {
            context = this.fragment.activity;
            // The intent has the same shape as the removal in DetailsDownloadObserver, so removals
            // from the download list and from the details screen reach the service the same way.
            context.startService(new Intent(context, ExoplayerDownloadService.class)
                    .setAction("com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                    .putExtra("foreground", false).putExtra("content_id", str));
        }
    }

    public RemoveDownloadObserver(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }
}
