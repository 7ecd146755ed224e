/*
 * On a non-null registration-method string, records the login twice: once through EventLogger as a
 * completed registration, and once as a Firebase "login" event. Both carry the same string, under
 * fb_registration_method and method respectively. It then finishes the host activity with
 * RESULT_OK.
 */
package app.ui.observers;

import android.app.Activity;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.EventLogger;
import app.util.event.Event;

public final class LoginSuccessObserver2 implements Observer {
    public final LoginFragment2 host;

    @Override
    public final void onChanged(Object obj) {
        LoginFragment2 loginFragment = this.host;
        String str = (String) ((Event) obj).getContent();
        if (str != null) {
            loginFragment.getClass();
            ArrayMap arrayMap = new ArrayMap<>();
            arrayMap.put("fb_registration_method", str);
            EventLogger.getInstance().getClass();
            EventLogger.logEvent("fb_mobile_complete_registration", arrayMap, loginFragment.activity);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.host.activity);
            Bundle bundle = new Bundle();
            bundle.putString("method", str);
            instance.a(bundle, "login");
            // It must be set before finish() so the calling activity receives it.
            this.host.activity.setResult(Activity.RESULT_OK);
            // Finishing closes the whole host activity, not just the fragment, and returns control
            // to the screen that launched it for a result.
            this.host.activity.finish();
        }
    }

    public LoginSuccessObserver2(LoginFragment2 loginFragment) {
        this.host = loginFragment;
    }
}
