package model;

/**
 * The payment server's answer to a Paytm transaction, as the payment callbacks parse it from JSON;
 * they read none of its fields.
 */
public final class PaymentResponse {
}
