package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.OnError;

/**
 * Stand-in for PayPal Checkout. No pay sheet is shown and no PayPal server is asked: a checkout
 * builds its order through the app's CreateOrder, and the buyer then cancels (OnCancel), unless a
 * test's own call approved the next checkout (OnApprove). Results arrive on the main thread.
 */
public final class PayPalCheckout {
    public static CheckoutConfig config;
    public static OnApprove onApprove;
    public static OnCancel onCancel;
    public static OnError onError;
    public static String approvedPayerId;
    public static CreateOrderActions lastOrderActions;

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }

    public static void registerCallbacks(OnApprove approve, OnCancel cancel, OnError error) {
        onApprove = approve;
        onCancel = cancel;
        onError = error;
    }

    /** A test's call: the next checkout is approved by a buyer with this payer id. */
    public static void approveNextCheckout(String payerId) {
        approvedPayerId = payerId;
    }

    /**
     * Reads neither config nor onError: every checkout ends in onApprove or onCancel, while PayPal
     * Checkout works from the config given to setConfig and reports failed checkouts through
     * OnError.
     */
    public static void startCheckout(CreateOrder createOrder) {
        final CreateOrderActions actions = new CreateOrderActions();
        lastOrderActions = actions;
        createOrder.create(actions);
        final String payerId = approvedPayerId;
        approvedPayerId = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (payerId != null && onApprove != null) {
                    onApprove.onApprove(new Approval(actions.orderId, payerId));
                } else if (onCancel != null) {
                    onCancel.onCancel();
                }
            }
        });
    }
}
