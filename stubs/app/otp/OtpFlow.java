package app.otp;

import android.app.Activity;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.actions.GAEventManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Paytm EasyPay OTP helper that the tasks of this package drive: it holds the
 * payment page's assist panel, the detected OTP and the page fields the bank's actions fill. No
 * bank page or SMS inbox is reached here: performAction records the action it was asked to run,
 * readExistingMessages only marks that a scan was started.
 */
public class OtpFlow {
    public EasypayBrowserFragment fragment;
    public Activity activity;
    public GAEventManager analyticsManager;
    public boolean otpDetected;
    public String otpValue;
    public String otpTarget;
    public boolean isReadingMessages;
    public final Map<String, Object> fieldValues = new HashMap<>();
    public final List<String> performedActions = new ArrayList<>();

    public void readExistingMessages(Activity activity) {
        isReadingMessages = true;
    }

    public void performAction(String action) {
        performedActions.add(action);
    }
}
