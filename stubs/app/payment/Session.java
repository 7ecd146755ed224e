package app.payment;

/** Stand-in for Paytm's payment session type. */
public interface Session {
}
