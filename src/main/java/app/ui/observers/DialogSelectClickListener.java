/*
 * On click, posts a one-shot Event carrying TRUE on the dialog's view model, to showTrailerEvent
 * when the dialog's trailer flag is set and to showContentEvent otherwise, then dismisses the
 * dialog.
 */
package app.ui.observers;

import android.view.View;

import app.util.event.Event;

public final class DialogSelectClickListener implements View.OnClickListener {

    public final AgeRestrictedDialogFragment dialog;

    public DialogSelectClickListener(AgeRestrictedDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if(dialog.trailer) {
            dialog.viewModel.showTrailerEvent.setValue(new Event<>(Boolean.TRUE));
        } else {
            dialog.viewModel.showContentEvent.setValue(new Event<>(Boolean.TRUE));
        }

        dialog.dismiss();
    }
}
