package com.paypal.checkout.createorder;

/** Stand-in for PayPal Checkout's CreateOrder: the app builds the order when a checkout starts. */
public interface CreateOrder {
    void create(CreateOrderActions actions);
}
