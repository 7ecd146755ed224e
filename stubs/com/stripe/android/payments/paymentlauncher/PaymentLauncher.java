package com.stripe.android.payments.paymentlauncher;

/** Stand-in for Stripe's payment launcher: its result callback type. */
public interface PaymentLauncher {
    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }
}
