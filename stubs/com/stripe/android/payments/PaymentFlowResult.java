package com.stripe.android.payments;

/** Stand-in for Stripe's payment flow result (the flow controller is not rebuilt). */
public class PaymentFlowResult {
    public static class Unvalidated {
    }
}
