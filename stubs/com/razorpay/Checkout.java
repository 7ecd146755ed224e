package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's Checkout. No checkout screen is shown and no Razorpay server is asked:
 * the buyer cancels (code 0, PAYMENT_CANCELED), which the opening activity hears through
 * PaymentResultWithDataListener on the main thread, unless a test's own call set paidPaymentId.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static String paidPaymentId;

    public String keyId;
    public JSONObject lastOptions;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        lastOptions = options;
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        final PaymentData data = new PaymentData();
        final String paymentId = paidPaymentId;
        paidPaymentId = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId == null) {
                listener.onPaymentError(PAYMENT_CANCELED, "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment processing cancelled by user\"}}", data);
            } else {
                data.paymentId = paymentId;
                data.orderId = options.optString("order_id", null);
                // The signature stays null here, while Razorpay's PaymentData carries the
                // payment's signature when the options named an order_id.
                listener.onPaymentSuccess(paymentId, data);
            }
        });
    }
}
