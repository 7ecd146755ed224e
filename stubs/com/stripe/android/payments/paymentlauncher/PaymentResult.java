package com.stripe.android.payments.paymentlauncher;

/** Stand-in for Stripe's payment launcher result. */
public class PaymentResult {
}
