package com.paypal.checkout.createorder;

/** Stand-in for PayPal Checkout's currency codes (the one the app names). */
public enum CurrencyCode {
    USD
}
