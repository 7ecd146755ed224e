package app.download;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bellarix.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The quality dialog: "Auto" and each video track of the track selector's current mapping. OK
 * writes the choice into the selector's parameters; the listener hears every dismissal.
 */
public final class TrackDialogs extends DialogFragment {

    public hb.c_2 trackSelector;
    public DialogInterface.OnDismissListener onDismissListener;
    public final List<String> trackLabels = new ArrayList<>();
    public int checkedItem;

    public static TrackDialogs createDialog(hb.c_2 trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackDialogs dialog = new TrackDialogs();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        dialog.trackLabels.add(null);
        hb.f_2.a_2 mappedTrackInfo = trackSelector.c;
        for (int renderer = 0; mappedTrackInfo != null && renderer < mappedTrackInfo.a; renderer++) {
            if (mappedTrackInfo.b[renderer] != 2) {
                continue;
            }
            for (j9.v0_2[] group : mappedTrackInfo.c[renderer].groups) {
                for (j9.v0_2 format : group) {
                    dialog.trackLabels.add(label(format));
                }
            }
        }
        // Choice 0 is Auto, choice n the n-th video track.
        dialog.checkedItem = trackSelector.b.selectedVideoTrack + 1;
        return dialog;
    }

    /** "720p", else the bitrate in kbps, else the track's own label or id. */
    public static String label(j9.v0_2 format) {
        if (format.height > 0) {
            return format.height + "p";
        }
        if (format.bitrate > 0) {
            return (format.bitrate / 1000) + " kbps";
        }
        return format.label != null ? format.label : format.id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the fragment manager, the dialog has no track selector and no labels; it
        // is closed, and the player's settings button opens a new one.
        if (trackSelector == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = new String[trackLabels.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = i == 0 ? getString(R.string.track_dialog_auto) : trackLabels.get(i);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.track_dialog_title)
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> checkedItem = which)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> apply())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void apply() {
        hb.c_2.d_2 builder = new hb.c_2.d_2(trackSelector.b);
        builder.selectedVideoTrack = checkedItem - 1;
        trackSelector.setParameters(builder.g());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
