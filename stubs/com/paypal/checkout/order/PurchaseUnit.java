package com.paypal.checkout.order;

/** Stand-in for PayPal Checkout's purchase unit, as built. */
public final class PurchaseUnit {
    public final Amount amount;
    public final String customId;
    public final String invoiceId;
    public final String referenceId;

    /**
     * Keeps four fields; PayPal's PurchaseUnit also has items, shipping and payee.
     */
    public PurchaseUnit(Amount amount, String customId, String invoiceId, String referenceId) {
        this.amount = amount;
        this.customId = customId;
        this.invoiceId = invoiceId;
        this.referenceId = referenceId;
    }

    public static final class Builder {
        public Amount amount;
        public String customId;
        public String invoiceId;
        public String referenceId;

        public Builder amount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public Builder customId(String customId) {
            this.customId = customId;
            return this;
        }

        public Builder invoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
            return this;
        }

        public Builder referenceId(String referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        public PurchaseUnit build() {
            return new PurchaseUnit(amount, customId, invoiceId, referenceId);
        }
    }
}
