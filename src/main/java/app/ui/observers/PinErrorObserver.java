/*
 * An observer that unwraps an Event holding a string resource id and shows the resolved text as a
 * toast.
 */
package app.ui.observers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.event.Event;

/**
 * Shows the PIN screen's error (a string resource id, such as "The PINs do not match") once as a
 * short toast.
 */
public final class PinErrorObserver implements Observer {
    public final ParentalLockFragment fragment;

    public PinErrorObserver(ParentalLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Integer messageId = (Integer) ((Event) value).getContentIfNotHandled();
        if (messageId != null) {
            // getString needs the fragment to be attached; a detached fragment throws
            // IllegalStateException here.
            Toast.makeText(fragment.hostActivity, fragment.getString(messageId), Toast.LENGTH_SHORT).show();
        }
    }
}
