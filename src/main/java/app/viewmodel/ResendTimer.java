/*
 * Counts down m milliseconds for PhoneVerifyViewModel and posts the whole seconds left to
 * timerText on every tick. Each tick also holds resendEnabled false, and only onFinish sets it
 * true.
 */
package app.viewmodel;

import android.os.CountDownTimer;

public final class ResendTimer extends CountDownTimer {

  public final PhoneVerifyViewModel viewModel;

  public ResendTimer(PhoneVerifyViewModel viewModel, long m) {
    super(m, 1000);
    this.viewModel = viewModel;
  }

  @Override public final void onTick(long l) {
    viewModel.timerText.postValue(new StringBuilder().append(l / 1000).toString());
    viewModel.resendEnabled.postValue(Boolean.FALSE);
  }

  @Override public final void onFinish() {
    viewModel.resendEnabled.postValue(Boolean.TRUE);
  }
}
