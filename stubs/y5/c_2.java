package y5;

import java.util.ArrayList;

/** Stand-in for Play Billing's SkuDetailsResponseListener. */
public interface c_2 {
    void onSkuDetailsResponse(e_2 billingResult, ArrayList skuDetailsList);
}
