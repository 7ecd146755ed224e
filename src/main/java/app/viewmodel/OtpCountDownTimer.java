/*
 * Counts down in one-second ticks. Each tick posts the whole seconds left to
 * SignUpViewModel.timerText (4999 ms gives "4") together with timerFinished false, and
 * timerFinished becomes true when the time runs out.
 */
package app.viewmodel;

import android.os.CountDownTimer;

public final class OtpCountDownTimer extends CountDownTimer {

    public final SignUpViewModel signUpViewModel;

    public OtpCountDownTimer(SignUpViewModel viewModel, long otpTimeMillis) {
        super(otpTimeMillis, 1000);
        signUpViewModel = viewModel;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        signUpViewModel.timerText.postValue("" + millisUntilFinished / 1000);
        signUpViewModel.timerFinished.postValue(false);
    }

    @Override
    public final void onFinish() {
        signUpViewModel.timerFinished.postValue(true);
    }
}
