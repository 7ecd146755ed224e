package com.paypal.checkout.error;

/** Stand-in for PayPal Checkout's error reasons. */
public enum ErrorReason {
    UNKNOWN_ERROR
}
