package com.paypal.pyplcheckout.interfaces;

/** Stand-in for PayPal's SDK-intercept listener. */
public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
