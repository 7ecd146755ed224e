package easypay.appinvoke.actions;

import android.util.Log;

/** Stand-in for Paytm's OTP assist analytics: e records whether an OTP was detected. */
public class GAEventManager {
    public boolean otpDetected;

    public void e(boolean detected) {
        otpDetected = detected;
        Log.d("GAEventManager", "otp detected: " + detected);
    }
}
