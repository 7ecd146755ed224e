package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;

import java.util.List;

/** Stand-in for PayPal Checkout's order, as built. */
public final class Order {
    public final OrderIntent intent;
    public final AppContext appContext;
    public final List<PurchaseUnit> purchaseUnits;

    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnits) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnits = purchaseUnits;
    }
}
