package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

/** Stand-in for PayPal Checkout's application context of an order. */
public final class AppContext {
    public final UserAction userAction;

    public AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    public static final class Builder {
        public UserAction userAction;

        public Builder userAction(UserAction userAction) {
            this.userAction = userAction;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
