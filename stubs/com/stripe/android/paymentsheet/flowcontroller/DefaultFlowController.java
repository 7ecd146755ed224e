package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.paymentsheet.PaymentOptionResult;

/**
 * Stand-in for Stripe's flow controller. The app pays through PaymentSheet only, so no flow is
 * started and these result hand-offs have nothing to continue.
 */
public final class DefaultFlowController {
    /**
     * Results are dropped here, while Stripe's controller passes them on to the app's callbacks.
     */
    public void onGooglePayResult$payments_core_release(GooglePayLauncherResult result) {
    }

    public void onPaymentFlowResult$payments_core_release(PaymentFlowResult.Unvalidated result) {
    }

    public void onPaymentOptionResult$payments_core_release(PaymentOptionResult result) {
    }
}
