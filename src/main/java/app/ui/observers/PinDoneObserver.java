/*
 * An observer expecting Event values: non-null content plus a live host activity ends that
 * activity with RESULT_OK.
 */
package app.ui.observers;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.util.event.Event;

/**
 * Ends the lock screen once the PIN step it watches has succeeded: the host activity finishes
 * with RESULT_OK, so the screen that opened it carries on.
 */
public class PinDoneObserver implements Observer {
    public final ParentalLockFragment fragment;

    public PinDoneObserver(ParentalLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // getContentIfNotHandled runs before the host check, so it is called even when no activity
        // is attached; a non-Event value throws ClassCastException.
        if (((Event) value).getContentIfNotHandled() != null && fragment.hostActivity != null) {
            fragment.hostActivity.setResult(Activity.RESULT_OK);
            fragment.hostActivity.finish();
        }
    }
}
