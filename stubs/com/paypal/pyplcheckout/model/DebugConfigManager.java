package com.paypal.pyplcheckout.model;

import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.checkout.error.OnError;

/** Stand-in for PayPal's debug configuration: a reports an exception to the app's OnError. */
public class DebugConfigManager {
    public static void a(OnError onError, Exception exception, ErrorReason reason, DebugConfigManager manager) {
        if (onError != null) {
            onError.onError(new ErrorInfo(reason, String.valueOf(exception.getMessage()), null));
        }
    }
}
