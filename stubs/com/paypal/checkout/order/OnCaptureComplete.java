package com.paypal.checkout.order;

/** Stand-in for PayPal Checkout's OnCaptureComplete. */
public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
