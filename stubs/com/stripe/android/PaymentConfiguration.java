package com.stripe.android;

import android.content.Context;

/** Stand-in for Stripe's PaymentConfiguration: keeps the publishable key the app gives it. */
public final class PaymentConfiguration {
    public static volatile PaymentConfiguration instance;

    public final String publishableKey;

    public PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /**
     * The context is ignored and the key lives only in memory, while Stripe's init also saves it
     * to shared preferences.
     */
    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }
}
