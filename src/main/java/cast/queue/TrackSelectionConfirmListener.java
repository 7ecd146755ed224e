/*
 * Handles the confirm button of the track dialog by collecting the a values of the chosen audio
 * and text tracks, adding any preselected values that belong to neither list, sorting them and
 * enqueuing a SetActiveTracksRequest. When the dialog is disabled or the manager has no media
 * client, it only closes the dialog. Each of the three paths ends by cancelling the stored alert
 * dialog and clearing the reference.
 */
package cast.queue;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import common.Preconditions;

/**
 * Click listener for OK button - sends the selected tracks to the Cast device
 */
public final class TrackSelectionConfirmListener implements DialogInterface.OnClickListener {

    public final TrackDialogFragment dialog;
    public final TrackChooserAdapter audioAdapter;
    public final TrackChooserAdapter textAdapter;

    public TrackSelectionConfirmListener(TrackDialogFragment dialog,
                                          TrackChooserAdapter audioAdapter,
                                          TrackChooserAdapter textAdapter) {
        this.dialog = dialog;
        this.audioAdapter = audioAdapter;
        this.textAdapter = textAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (!dialog.enabled) {
            Dialog alertDialog = dialog.alertDialog;
            if (alertDialog != null) {
                alertDialog.cancel();
                dialog.alertDialog = null;
            }
            return;
        }
        
        CastMediaManager manager = dialog.manager;
        Preconditions.checkNotNull(manager);  // cannot be null
        if (!manager.hasMediaClient()) {
            Dialog alertDialog = dialog.alertDialog;
            if (alertDialog != null) {
                alertDialog.cancel();
                dialog.alertDialog = null;
            }
            return;
        }
        
        // Obtain selected tracks
        ArrayList<Long> selectedAudioAndTextIndices = new ArrayList<>();

        int audioIndex = audioAdapter.selectedIndex;
        MediaTrack mediaTrack = null;
        // A selectedIndex outside the adapter's rows, such as -1, means no audio track is added.
        if (audioIndex >= 0 && audioIndex < audioAdapter.getCount()) {
            mediaTrack = audioAdapter.getItem(audioAdapter.selectedIndex);
        }

        if (mediaTrack != null) {
            long audioId = mediaTrack.a;
            // An audio a value of -1 is skipped; the text branch below has no such check.
            if (audioId != -1L) {
                selectedAudioAndTextIndices.add(audioId);
            }
        }
        
        int textIndex = textAdapter.selectedIndex;
        mediaTrack = null;
        if (textIndex >= 0 && textIndex < textAdapter.getCount()) {
            mediaTrack = textAdapter.getItem(textAdapter.selectedIndex);
        }

        if (null != mediaTrack) {
            selectedAudioAndTextIndices.add(mediaTrack.a);
        }

        // selectedIds entries that match no audio or text track are kept, so choices outside these
        // two lists survive. Example: audio pick 2, text pick 5, selectedIds [1, 2, 3], audio
        // tracks [2, 4] and text tracks [3, 5] give [2, 5, 1], sorted to [1, 2, 5].
        long[] selectedIds = dialog.selectedIds;
        if (null != selectedIds && selectedIds.length > 0) {
            HashSet<Long> audioAndTextIds = new HashSet<>();
            for (MediaTrack mt : (ArrayList<MediaTrack>) dialog.audioTracks) {
                audioAndTextIds.add(mt.a);
            }
            for (MediaTrack mt : (ArrayList<MediaTrack>) dialog.textTracks) {
                audioAndTextIds.add(mt.a);
            }
            for (long selectedId : selectedIds) {
                if (!audioAndTextIds.contains(selectedId)) {
                    selectedAudioAndTextIndices.add(selectedId);
                }
            }
        }

        // The list is copied into a primitive array so it can be sorted and handed to
        // SetActiveTracksRequest.
        long[] selectedAudioAndTextIndicesArray = new long[selectedAudioAndTextIndices.size()];
        for (int i = 0; i < selectedAudioAndTextIndices.size(); i++) {
            selectedAudioAndTextIndicesArray[i] = selectedAudioAndTextIndices.get(i);
        }
        Arrays.sort(selectedAudioAndTextIndicesArray);
        Preconditions.checkMainThread("Must be called from the main thread.");
        // When requests cannot be sent, nothing is enqueued, but the dialog is still closed below.
        if (!manager.canSendRequests()) {
            CastMediaManager.notConnectedResult();
        } else {
            CastMediaManager.enqueue(new SetActiveTracksRequest(manager, selectedAudioAndTextIndicesArray));
        }
        
        Dialog alertDialog = dialog.alertDialog;
        if (alertDialog != null) {
            alertDialog.cancel();
            dialog.alertDialog = null;
        }
    }
}
