/*
 * Dialog click listener that, for whichever button is pressed, asks ExoplayerDownloadService to
 * remove all downloads. The button index is not read.
 */
package app.ui.observers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.bellarix.video.playerhelper.ExoplayerDownloadService;
import com.bellarix.video.ui.fragment.SettingsFragment;

public final class RemoveDownloadsListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = fragment.context;
        // The action string is the one ExoPlayer's DownloadService uses for removing every
        // download. The "foreground" extra set to false means the service is not started in the
        // foreground.
        context.startService(new Intent(context, ExoplayerDownloadService.class).setAction("com.google.android.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS").putExtra("foreground", false));
    }
    
    public RemoveDownloadsListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
