package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

/**
 * Stand-in for PayPal Checkout's CreateOrderActions. No PayPal server is asked: the order is kept
 * here and gets a local id, which OnOrderCreated receives.
 */
public final class CreateOrderActions {
    private static int created;

    public Order order;
    public String orderId;

    public void create(Order order, OnOrderCreated onOrderCreated) {
        this.order = order;
        this.orderId = "STANDIN-ORDER-" + (++created);
        if (onOrderCreated != null) {
            onOrderCreated.onCreated(orderId);
        }
    }

    /** Told the id of the order once it is created. */
    public interface OnOrderCreated {
        void onCreated(String orderId);
    }
}
