/*
 * Routes a payment sheet outcome to the view model: Failed shows a failure message and posts
 * orderId to paymentFailed, Completed shows a wait-for-confirmation message and posts it to
 * paymentCompleted, and any other result changes nothing.
 */
package com.bellarix.video.gateways;

import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import app.util.event.Event;

import app.viewmodel.PaymentViewModel;

public class StripeHelper implements PaymentSheetResultCallback {

    public PaymentViewModel paymentViewModel;
    /**
     * The caller sets this before a result arrives; both outcomes post whatever value it holds at
     * that moment.
     */
    public String orderId;

    public StripeHelper(PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
    }

    @Override
    public void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            paymentViewModel.showMessage("Payment Failed");
            paymentViewModel.paymentFailed.postValue(new Event<>(orderId));
        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            paymentViewModel.showMessage("Your order is completed, please wait still we confirm your payment");
            paymentViewModel.paymentCompleted.postValue(new Event<>(orderId));
        }
    }


}
