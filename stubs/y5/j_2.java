package y5;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener (minified): d receives the owned purchases. */
public interface j_2 {
    void d(List purchases);
}
