package app.upi.model;

/** Stand-in for the UPI payment SDK's payment status. */
public enum PaymentStatus {
    SUCCESS, FAILURE, SUBMITTED
}
