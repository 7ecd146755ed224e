package com.paypal.checkout.createorder;

/** Stand-in for PayPal Checkout's user actions (the one the app names). */
public enum UserAction {
    PAY_NOW
}
