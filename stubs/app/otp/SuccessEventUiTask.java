package app.otp;

import android.view.View;

/**
 * Stand-in for the EasyPay task run on the UI thread when an OTP event arrives: shows the
 * assist view of the payment page, if there is one.
 */
public final class SuccessEventUiTask implements Runnable {
    public final OtpFlow flow;

    public SuccessEventUiTask(OtpFlow flow) {
        this.flow = flow;
    }

    @Override
    public void run() {
        if (flow.fragment != null && flow.fragment.j2 != null) {
            flow.fragment.j2.setVisibility(View.VISIBLE);
        }
    }
}
