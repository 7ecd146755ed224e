/*
 * Counts down ten seconds in one-second ticks for VerifyViewModel and posts the whole seconds left
 * to timerText, so 7400 ms left shows 7. On finish it sets loading and runs an OrderConfirmLoader
 * with phone, sessionToken and otpToken. DetailsHandler and DetailsErrorHandler receive the
 * result, and the handle is stored in disposable.
 */
package app.viewmodel;

import android.os.CountDownTimer;

import app.repository.OrderConfirmLoader;

public final class ResendCountdown extends CountDownTimer {

  public final VerifyViewModel viewModel;

  public ResendCountdown(VerifyViewModel viewModel) {
    super(10000, 1000);
    this.viewModel = viewModel;
  }

  @Override public final void onTick(long l) {
    viewModel.timerText.postValue(new StringBuilder().append(l / 1000).toString());
  }

  @Override public final void onFinish() {
    viewModel.loading.postValue(true);
    viewModel.disposable =
      pp.e_2.b(new OrderConfirmLoader(viewModel.repository, viewModel.phone, viewModel.sessionToken, viewModel.otpToken), pp.a_2.BUFFER).e(
          new DetailsHandler(viewModel),
          new DetailsErrorHandler(viewModel)
      );
  }
}
