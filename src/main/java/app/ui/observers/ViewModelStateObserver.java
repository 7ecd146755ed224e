/*
 * Reacts to a non-null event whose content is Boolean true by reading the OtpFragment's
 * viewModel12; false content leaves everything untouched.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import app.viewmodel.PhoneVerifyViewModel;

public final class ViewModelStateObserver implements Observer {
  public final OtpFragment fragment;

  public ViewModelStateObserver(final OtpFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object arg) {
    final Event event = (Event) arg;
    if (event != null && (Boolean) event.getContent()) {
      final PhoneVerifyViewModel viewModel = fragment.viewModel12;
      // Always fails with a NullPointerException.
      throw null;
    }
  }
}
