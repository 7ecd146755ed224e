package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's Purchase: the purchase JSON the billing service hands back (a), its
 * signature (b) and the parsed JSON (c). States: 0 unspecified, 1 purchased, 2 pending.
 */
public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    public int getPurchaseState() {
        // This hands back the JSON value itself, defaulting to 0, while Play Billing maps a JSON 4
        // to pending (2) and any other value to purchased (1).
        return c.optInt("purchaseState", 0);
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken", c.optString("token"));
    }

    public String getOrderId() {
        return c.optString("orderId");
    }

    public String getSignature() {
        return b;
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray productIds = c.optJSONArray("productIds");
        if (productIds != null) {
            for (int index = 0; index < productIds.length(); index++) {
                skus.add(productIds.optString(index));
            }
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }
}
