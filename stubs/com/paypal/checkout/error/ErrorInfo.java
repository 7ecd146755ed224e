package com.paypal.checkout.error;

/** Stand-in for PayPal Checkout's error report: why, and for which PayPal order. */
public final class ErrorInfo {
    public final ErrorReason error;
    public final String reason;
    public final String orderId;

    public ErrorInfo(ErrorReason error, String reason, String orderId) {
        this.error = error;
        this.reason = reason;
        this.orderId = orderId;
    }

    public String getReason() {
        return reason;
    }

    public String getOrderId() {
        return orderId;
    }
}
