/*
 * Dismisses the track dialog from a button click by cancelling the fragment's stored alert dialog
 * and clearing that reference.
 */
package cast.queue;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Cancels the track dialog when clicked
 */
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    public final TrackDialogFragment dialogFragment;

    public CancelDialogClickListener(TrackDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The reference is set to null after cancel, so a second click finds null and does
        // nothing.
        Dialog alertDialog = dialogFragment.alertDialog;
        if (alertDialog != null) {
            alertDialog.cancel();
            dialogFragment.alertDialog = null;
        }
    }
}
