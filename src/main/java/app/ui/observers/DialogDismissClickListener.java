/*
 * Click listener that only dismisses the dialog fragment it was constructed with, taking no other
 * action.
 */
package app.ui.observers;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AgeRestrictedDialogFragment dialog;

    public DialogDismissClickListener(AgeRestrictedDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
