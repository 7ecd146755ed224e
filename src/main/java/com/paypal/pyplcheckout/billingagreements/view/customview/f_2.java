/*
 * On a true click event, builds a confirmation dialog with the activity as its context. Only the
 * OK button carries an action, a RemoveDownloadsListener bound to the settings fragment. Cancel
 * just closes the dialog.
 */
package com.paypal.pyplcheckout.billingagreements.view.customview;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.ui.observers.RemoveDownloadsListener;
import app.util.event.Event;

import com.bellarix.video.R;
import com.bellarix.video.ui.fragment.SettingsFragment;

/**
 * The settings screen's "delete downloads" row (kind 7, the one kind the code creates): asks
 * whether every download should be removed, and on yes has RemoveDownloadsListener remove them.
 */
public final class f_2 implements Observer {
    public final SettingsFragment fragment;
    public final int kind;

    public f_2(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A null result and false both show nothing.
        Boolean clicked = (Boolean) ((Event) value).getContentIfNotHandled();
        if (clicked != null && clicked) {
            // A new dialog is built for each true event, and show() displays it at once. The
            // listener receives the OK press.
            new AlertDialog.Builder(fragment.activity)
                    .setTitle(R.string.delete_downloads)
                    .setMessage(R.string.delete_downloads_message)
                    .setPositiveButton(android.R.string.ok, new RemoveDownloadsListener(fragment))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
