/*
 * Reacts to a detected OTP by putting the detected-OTP message and the OTP value into the browser
 * fragment's text views, marking the flow as detected, and then calling D with the flow's target.
 * Any exception is printed and logged instead of thrown.
 */
package app.otp;

import android.text.TextUtils;
import android.widget.TextView;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.actions.GAEventManager;
import log.Logger;
import res.Strings;

public final class OtpDetectedTask implements Runnable {
    public final OtpFlow flow;

    public OtpDetectedTask(OtpFlow otpFlow) {
        this.flow = otpFlow;
    }

    public void run() {
        try {
            EasypayBrowserFragment fragment = this.flow.fragment;
            String string = this.flow.activity.getString(Strings.otp_detected);
            if (!TextUtils.isEmpty(string)) {
                fragment.z2.setText(string);
            }
            this.flow.otpDetected = true;
            TextView statusView = this.flow.fragment.F2;
            // The analytics call sits inside this check, so a missing F2 view also skips the
            // analytics event.
            if (statusView != null) {
                statusView.setText(this.flow.otpValue);
                GAEventManager analyticsManager = this.flow.analyticsManager;
                if (analyticsManager != null) {
                    analyticsManager.e(true);
                }
            }
            this.flow.fragment.D(this.flow.otpTarget);
        } catch (Exception e) {

            e.printStackTrace();
            Logger.log(e, "EXCEPTION");
        }
    }
}
