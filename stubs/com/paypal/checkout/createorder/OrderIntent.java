package com.paypal.checkout.createorder;

/** Stand-in for PayPal Checkout's order intents (the one the app names). */
public enum OrderIntent {
    CAPTURE
}
