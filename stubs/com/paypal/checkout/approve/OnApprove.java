package com.paypal.checkout.approve;

/** Stand-in for PayPal Checkout's OnApprove. */
public interface OnApprove {
    void onApprove(Approval approval);
}
