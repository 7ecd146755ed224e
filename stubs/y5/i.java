package y5;

/** Stand-in for Play Billing's BillingClientStateListener (minified): b is onBillingSetupFinished. */
public interface i {
    void b(e_2 billingResult);
}
