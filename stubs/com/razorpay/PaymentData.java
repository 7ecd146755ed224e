package com.razorpay;

/** Stand-in for Razorpay's payment data: the ids a payment result carries (empty when unpaid). */
public class PaymentData {
    public String orderId;
    public String paymentId;
    public String signature;

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }
}
