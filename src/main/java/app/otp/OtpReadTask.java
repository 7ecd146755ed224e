/*
 * Handles an OTP action event. It first posts the success UI task to the activity's UI thread. If
 * READ_SMS is granted, it either scans existing messages or performs READ_OTP, depending on
 * whether a READ_OTP field value exists. Finally it performs the submit, filler and resend
 * actions. A set isReadingMessages flag skips the scan.
 */
package app.otp;

import android.app.Activity;

import log.Logger;
import androidx.core.content.PermissionChecker;

/**
 * OTP Task to execute operation corresponding to OTP Action Events. */

public final class OtpReadTask implements Runnable {
    public final OtpFlow flow;
    public final int eventValue;

    public OtpReadTask(OtpFlow otpFlow, int i) {
        this.flow = otpFlow;
        this.eventValue = i;
    }

    public void run() {
        try {
            Logger.log(this, "insideSuccessEvent : Event value passed = " + this.eventValue);
            OtpFlow flow = this.flow;
            try {
                Activity activity = flow.activity;
                if (activity != null) {
                    activity.runOnUiThread(new SuccessEventUiTask(flow));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(e, "EXCEPTION");
            }
            // A result of 0 means PERMISSION_GRANTED. Without the permission no SMS reading
            // happens, but the three actions below still run.
            if (PermissionChecker.checkSelfPermission(this.flow.activity, "android.permission.READ_SMS") == 0) {
                if (this.flow.fieldValues.get("READ_OTP") == null) {
                    Logger.log(this, "Reading existing messages.");
                    if (!this.flow.isReadingMessages) {
                        this.flow.readExistingMessages(this.flow.activity);
                    }
                } else {
                    Logger.log(this, "Reading current message.");
                    this.flow.performAction("READ_OTP");
                }
            }
            this.flow.performAction("SUBMIT_BTN");
            this.flow.performAction("FILLER_FROM_CODE");
            this.flow.performAction("RESEND_BUTTON");
        } catch (Exception e) {
            Logger.log(this, "Any Exception in OTP Flow" + e.getMessage());
            e.printStackTrace();
            Logger.log(e, "EXCEPTION");
        }
    }
}
