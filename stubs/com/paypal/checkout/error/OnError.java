package com.paypal.checkout.error;

/** Stand-in for PayPal Checkout's OnError. */
public interface OnError {
    void onError(ErrorInfo errorInfo);
}
