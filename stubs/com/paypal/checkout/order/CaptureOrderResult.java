package com.paypal.checkout.order;

/** Stand-in for PayPal Checkout's capture result: the captured order's id. */
public final class CaptureOrderResult {
    public final String orderId;

    public CaptureOrderResult(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "CaptureOrderResult(orderId=" + orderId + ")";
    }
}
