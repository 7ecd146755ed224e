package com.razorpay;

/** Stand-in for Razorpay's result listener, implemented by the activity that opens the checkout. */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
