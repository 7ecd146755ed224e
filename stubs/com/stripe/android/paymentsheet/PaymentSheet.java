package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Stripe's PaymentSheet. No sheet is shown and no Stripe server is asked: the buyer
 * closes the sheet (Canceled), unless a test's own call completes the next payment. Without a
 * publishable key from PaymentConfiguration.init the sheet fails. Results arrive on the main thread.
 */
public final class PaymentSheet {
    public static boolean completeNextPayment;

    public final Fragment fragment;
    public final PaymentSheetResultCallback callback;
    public String lastPaymentIntentClientSecret;
    public Configuration lastConfiguration;

    /**
     * Only keeps the fragment: Stripe's constructor registers for an activity result, so it must
     * run before the fragment starts, a rule this stub never checks.
     */
    public PaymentSheet(Fragment fragment, PaymentSheetResultCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        lastPaymentIntentClientSecret = paymentIntentClientSecret;
        lastConfiguration = configuration;
        final PaymentSheetResult result;
        if (com.stripe.android.PaymentConfiguration.instance == null) {
            result = new PaymentSheetResult.Failed(new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."));
        } else if (completeNextPayment) {
            completeNextPayment = false;
            result = new PaymentSheetResult.Completed();
        } else {
            result = new PaymentSheetResult.Canceled();
        }
        new Handler(Looper.getMainLooper()).post(() -> DefaultPaymentSheetLauncher.a(callback, result));
    }

    public static final class Configuration {
        public final String merchantDisplayName;
        public final CustomerConfiguration customer;

        public Configuration(String merchantDisplayName, CustomerConfiguration customer) {
            this.merchantDisplayName = merchantDisplayName;
            this.customer = customer;
        }
    }

    public static final class CustomerConfiguration {
        public final String id;
        public final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }
    }
}
