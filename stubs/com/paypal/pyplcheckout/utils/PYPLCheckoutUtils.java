package com.paypal.pyplcheckout.utils;

import android.app.Activity;
import android.util.Log;

import com.paypal.pyplcheckout.common.instrumentation.PEnums;

/** Stand-in for PayPal's checkout utilities: e logs an instrumentation event. */
public class PYPLCheckoutUtils {
    public static void e(PYPLCheckoutUtils utils, Activity activity, PEnums.EventCode code, String message) {
        Log.d("PYPLCheckoutUtils", code + " " + message);
    }
}
