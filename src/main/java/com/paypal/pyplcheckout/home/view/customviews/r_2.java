/*
 * Observer for the PIN screen's error events. The content is a string resource id, which is
 * resolved through the fragment and shown as a short toast.
 */
package com.paypal.pyplcheckout.home.view.customviews;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.ui.fragment.SecurityLockFragment;

/**
 * The PIN screen's error (kind 4, the one kind the code creates): shows the message, a string
 * resource id such as "Wrong PIN", once as a short toast.
 */
public final class r_2 implements Observer {
    public final SecurityLockFragment fragment;
    public final int kind;

    public r_2(SecurityLockFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Null content means there is nothing to show. Content that is not an Integer fails this
        // cast.
        Integer messageId = (Integer) ((Event) value).getContentIfNotHandled();
        if (messageId != null) {
            // The toast uses the activity as its context, while the text comes from the fragment,
            // so the fragment must be attached when the event arrives.
            Toast.makeText(fragment.activity, fragment.getString(messageId), Toast.LENGTH_SHORT).show();
        }
    }
}
