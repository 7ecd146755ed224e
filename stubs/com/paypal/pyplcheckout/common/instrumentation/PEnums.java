package com.paypal.pyplcheckout.common.instrumentation;

/** Stand-in for PayPal's instrumentation codes. */
public class PEnums {
    public enum EventCode {
        E000
    }
}
