package com.stripe.android.paymentsheet;

/** Stand-in for Stripe's payment option result (the flow controller is not rebuilt). */
public class PaymentOptionResult {
}
