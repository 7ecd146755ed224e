/*
 * Logs a Firebase "login" event with method "email" each time the success stream emits, then
 * finishes the activity only when the event holds true.
 */
package app.ui.observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class LoginSuccessObserver implements Observer {
  public final LoginFragment fragment;

  public LoginSuccessObserver(LoginFragment loginFragment) {
    this.fragment = loginFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    LoginFragment loginFragment = this.fragment;
    Event event = (Event) obj;
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(loginFragment.activity);
    Bundle bundle = new Bundle();
    bundle.putString("method", "email");
    // Logging happens before the payload is read, so it also runs for false or null payloads.
    firebaseAnalytics.a(bundle, "login");
    Boolean bool = (Boolean) event.getContentIfNotHandled();
    if (bool != null && bool.booleanValue()) {
      loginFragment.activity.finish();
    }
  }
}
