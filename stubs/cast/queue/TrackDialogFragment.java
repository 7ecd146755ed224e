package cast.queue;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/** Stand-in for the Cast SDK's tracks chooser dialog: its tracks, the selected ids and the dialog it shows. */
public class TrackDialogFragment extends DialogFragment {
    public Dialog alertDialog;
    public ArrayList audioTracks = new ArrayList<>();
    public ArrayList textTracks = new ArrayList<>();
    public boolean enabled;
    public CastMediaManager manager;
    public long[] selectedIds;
}
