package app.upi;

import app.upi.model.PaymentResult;

/** Stand-in for the UPI payment SDK's listener: a finished or a cancelled UPI payment. */
public interface PaymentListener {
    void onPaymentResult(PaymentResult result);

    void onPaymentCanceled();
}
