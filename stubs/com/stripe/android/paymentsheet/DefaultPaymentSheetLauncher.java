package com.stripe.android.paymentsheet;

/** Stand-in for Stripe's sheet launcher: a and b hand the sheet's result to the app's callback. */
public final class DefaultPaymentSheetLauncher {
    public static void a(PaymentSheetResultCallback callback, PaymentSheetResult result) {
        callback.onPaymentSheetResult(result);
    }

    public static void b(PaymentSheetResultCallback callback, PaymentSheetResult result) {
        callback.onPaymentSheetResult(result);
    }
}
