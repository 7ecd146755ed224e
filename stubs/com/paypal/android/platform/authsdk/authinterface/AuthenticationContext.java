package com.paypal.android.platform.authsdk.authinterface;

/** Stand-in for PayPal's auth SDK context (PayPal sign-in is not rebuilt). */
public interface AuthenticationContext {
}
