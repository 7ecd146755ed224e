/*
 * Unwraps a Boolean from an Event and decides whether to end the hosting activity with a result
 * Intent.
 */
package app.ui.observers;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;

/**
 * Once the confirmed subscription has been fetched again (true), closes the payment screens with
 * RESULT_OK and "type" 3, as a completed purchase does, so the caller reloads the user's plan. A
 * failed fetch (false) leaves the screen open; its message is shown by the base fragment.
 */
public final class ResendResultObserver implements Observer {
    public final PaymentConfirmationFragment fragment;

    public ResendResultObserver(PaymentConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Boolean confirmed = (Boolean) ((Event) value).getContentIfNotHandled();
        // Null, false and a missing activity all fall through with no effect. The Boolean unboxes
        // only after the null check, so it cannot throw.
        if (confirmed != null && confirmed && fragment.activity != null) {
            Intent intent = new Intent();
            intent.putExtra("type", 3);
            // setResult must come before finish, or the caller would not receive the intent.
            fragment.activity.setResult(Activity.RESULT_OK, intent);
            fragment.activity.finish();
        }
    }
}
