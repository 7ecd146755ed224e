package com.stripe.android.paymentsheet;

/** Stand-in for Stripe's PaymentSheetResult: Completed, Canceled or Failed. */
public abstract class PaymentSheetResult {
    /**
     * Instantiable here; Stripe's Completed is a singleton object.
     */
    public static final class Completed extends PaymentSheetResult {
    }

    public static final class Canceled extends PaymentSheetResult {
    }

    public static final class Failed extends PaymentSheetResult {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
