/*
 * Reacts to the registration-success event of RegistrationFragment's view model: on true it pops
 * the back stack and records a completed email registration with two analytics loggers.
 */
package app.ui.observers;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.EventLogger;
import app.util.event.Event;

public final class RegisterSuccessObserver implements Observer {
    public final RegistrationFragment fragment;

    public RegisterSuccessObserver(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object event) {
        Event<Boolean> itemEvent = (Event<Boolean>) event;
        final Boolean message = itemEvent.getContent();
        if (message != null && message) {
            // Registration finished: leave the registration screen and log the sign-up.
            FragmentManager manager = fragment.activity.getSupportFragmentManager();
            // popBackStack is queued rather than run at once, unlike the popBackStackImmediate
            // used in RegistrationFragment.isRequired.
            manager.popBackStack();
            ArrayMap parameters = new ArrayMap<>();
            parameters.put("fb_registration_method", "Email");
            EventLogger.getInstance().logEvent("fb_mobile_complete_registration", parameters, fragment.activity);

            // The Firebase event is named "sign_up" with method "email", while the EventLogger
            // event above uses "Email".
            Bundle params = com.google.android.gms.internal.measurement.a_2.b("method", "email");
            FirebaseAnalytics.getInstance(fragment.activity).a(params, "sign_up");
        }
    }
}
