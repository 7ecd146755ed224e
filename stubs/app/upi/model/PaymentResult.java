package app.upi.model;

/** Stand-in for the UPI payment SDK's result: status, payment id, signature and error code. */
public final class PaymentResult {
    public PaymentStatus status;
    public String paymentId;
    public String signature;
    public String errorCode;

    public PaymentResult(PaymentStatus status, String paymentId, String signature, String errorCode) {
        this.status = status;
        this.paymentId = paymentId;
        this.signature = signature;
        this.errorCode = errorCode;
    }
}
