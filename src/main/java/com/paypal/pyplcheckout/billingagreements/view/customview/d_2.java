/*
 * Observer that, on an event with content from the PIN screen, pops the activity's fragment back
 * stack to leave that screen.
 */
package com.paypal.pyplcheckout.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.ui.fragment.SecurityLockFragment;

/**
 * The PIN screen's success (kind 8, the one kind the code creates): once the new PIN is saved,
 * returns to the screen the PIN screen was opened from.
 */
public final class d_2 implements Observer {
    public final SecurityLockFragment fragment;
    public final int kind;

    public d_2(SecurityLockFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Any non-null content counts, and its type and value are not read, so the event works
        // only as a signal. Popping undoes the last back-stack entry.
        if (((Event) value).getContentIfNotHandled() != null) {
            fragment.activity.getSupportFragmentManager().popBackStack();
        }
    }
}
