package com.paypal.checkout.cancel;

/** Stand-in for PayPal Checkout's OnCancel. */
public interface OnCancel {
    void onCancel();
}
