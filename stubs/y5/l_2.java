package y5;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener (minified): c is onPurchasesUpdated. */
public interface l_2 {
    void c(e_2 billingResult, List<Purchase> purchases);
}
