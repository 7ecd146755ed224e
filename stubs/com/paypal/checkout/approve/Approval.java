package com.paypal.checkout.approve;

import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

/** Stand-in for PayPal Checkout's approval of an order by a buyer (only a test's call makes one). */
public final class Approval {
    public final Data data;

    public Approval(String orderId, String payerId) {
        this.data = new Data(orderId, payerId);
    }

    public Data getData() {
        return data;
    }

    public OrderActions getOrderActions() {
        return new OrderActions();
    }

    public final class OrderActions {
        /** Captures the approved order; no PayPal server is asked. */
        public void capture(OnCaptureComplete onCaptureComplete) {
            // The callback runs at once on the caller's thread, before capture returns, while
            // PayPal Checkout's capture reports back only after its server answers.
            onCaptureComplete.onCaptureComplete(new CaptureOrderResult(data.orderId));
        }
    }

    public static final class Data {
        public final String orderId;
        public final String payerId;

        public Data(String orderId, String payerId) {
            this.orderId = orderId;
            this.payerId = payerId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayerId() {
            return payerId;
        }

        public Payer getPayer() {
            return new Payer(payerId);
        }
    }

    public static final class Payer {
        public final String userId;

        public Payer(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
