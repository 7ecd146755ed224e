/*
 * On a non-null phone number from the event, builds an OtpFragment carrying it under
 * "userPhoneNumber" and has LoginFragment2 swap it in through replaceFragment.
 */
package app.ui.observers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class PhoneFragmentObserver implements Observer {
  public final LoginFragment2 owner;

  public PhoneFragmentObserver(final LoginFragment2 owner2) {
    super();
    owner = owner2;
  }

  @Override
  public void onChanged(final Object arg) {
    final Event event = (Event) arg;
    final String phoneNumber = (String) event.getContent();
    if (phoneNumber != null) {
      final Fragment nextFragment = new OtpFragment();
      final Bundle bundle = new Bundle();
      // The OTP screen has to read the number with this same key.
      bundle.putString("userPhoneNumber", phoneNumber);
      nextFragment.setArguments(bundle);
      owner.replaceFragment(nextFragment);
    }
  }
}
