package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

/** Stand-in for PayPal Checkout's amount: currency and value, as built. */
public final class Amount {
    public final CurrencyCode currencyCode;
    public final String value;

    public Amount(CurrencyCode currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }

    public static final class Builder {
        public CurrencyCode currencyCode;
        public String value;

        public Builder currencyCode(CurrencyCode currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Amount build() {
            return new Amount(currencyCode, value);
        }
    }
}
