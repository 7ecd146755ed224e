package app.events;

/** Reply of a purchase call: only the common status fields of ApiResponse are read. */
public final class PurchaseResponse extends ApiResponse {
}
