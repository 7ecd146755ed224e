package app.payment;

/**
 * Marker interface with no methods; PaymentCancelHandler implements it for PaymentResponse.
 */
public interface ResultCallback<T> {
}
