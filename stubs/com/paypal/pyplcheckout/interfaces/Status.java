package com.paypal.pyplcheckout.interfaces;

/** Stand-in for PayPal's SDK-intercept status. */
public enum Status {
    SUCCESS, FAILURE
}
