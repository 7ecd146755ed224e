/*
 * Pairs a Play Billing SkuDetails with a plan id; the constructor sets only those two, so title,
 * price and description stay null until assigned.
 */
package app.events;

import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;

public final class ProductInfo implements Serializable {

    public String title;
    public String price;
    public String planId;
    public String description;
    public SkuDetails skuDetails;

    public ProductInfo(SkuDetails skuDetails, String planId) {
        this.skuDetails = skuDetails;
        this.planId = planId;
    }

}
