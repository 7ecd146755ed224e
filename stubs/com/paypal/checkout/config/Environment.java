package com.paypal.checkout.config;

/** Stand-in for PayPal Checkout's environment. */
public enum Environment {
    LIVE, SANDBOX
}
