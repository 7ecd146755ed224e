package com.paypal.android.platform.authsdk.authinterface;

/** Stand-in for PayPal's auth SDK (PayPal sign-in is not rebuilt): its listener type. */
public interface Authentication {
    interface Listener {
    }
}
