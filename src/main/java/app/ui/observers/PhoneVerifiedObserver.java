package app.ui.observers;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.util.event.Event;

/**
 * Logs the phone login and registration-complete events on every emission. Only a true result sets
 * RESULT_OK and finishes the activity.
 */
public final class PhoneVerifiedObserver implements Observer {
  public final OtpFragment fragment;

  public PhoneVerifiedObserver(OtpFragment otpFragment) {
    this.fragment = otpFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    OtpFragment otpFragment = this.fragment;
    Event event = (Event) obj;
    otpFragment.logPhoneLogin("phone");
    otpFragment.logRegistrationComplete("phone");
    Boolean bool = (Boolean) event.getContentIfNotHandled();
    if (bool != null && bool.booleanValue()) {
      otpFragment.activity5.setResult(Activity.RESULT_OK);
      otpFragment.activity5.finish();
    }
  }
}
