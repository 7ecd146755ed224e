package y5;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play's in-app billing service, which the billing client binds to. It sells
 * nothing until a test adds a product, and every purchase ends cancelled (USER_CANCELED) unless a
 * test's own call approves the next one. Answers are bundles keyed as the service's are.
 */
public final class PlayBillingService {
    private static final PlayBillingService INSTANCE = new PlayBillingService();

    public final Map<String, String> products = new LinkedHashMap<>();
    public final List<Purchase> owned = new ArrayList<>();
    public b_2 client;
    public Purchase approvedPurchase;
    public Purchase purchaseInFlow;

    public static PlayBillingService get() {
        return INSTANCE;
    }

    /** A test's call: puts a product (SkuDetails JSON with productId and type) on sale. */
    public synchronized void addProduct(String skuJson) throws JSONException {
        products.put(new JSONObject(skuJson).getString("productId"), skuJson);
    }

    /** A test's call: the next purchase flow ends paid with this purchase. */
    public synchronized void approveNextPurchase(String purchaseJson, String signature) throws JSONException {
        approvedPurchase = new Purchase(purchaseJson, signature);
    }

    public synchronized void connect(b_2 billingClient) {
        client = billingClient;
    }

    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion <= 9 && ("inapp".equals(type) || "subs".equals(type)) ? 0 : 3;
    }

    public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
            String json = products.get(sku);
            if (json != null && type.equals(optType(json))) {
                details.add(json);
            }
        }
        Bundle answer = response(0, "");
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    /** The buy intent: cancelled by the user, unless a test approved this purchase. */
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras) {
        // The sku and type are ignored, so an approved purchase goes through even for a product
        // not on sale, where Google Play refuses a product it does not sell.
        if (approvedPurchase == null) {
            return response(1, "User canceled.");
        }
        purchaseInFlow = approvedPurchase;
        approvedPurchase = null;
        Bundle answer = response(0, "");
        // A null BUY_INTENT, where Google Play gives a PendingIntent that opens its purchase
        // screen; no screen opens here, and finishPurchaseFlow reports the outcome.
        answer.putParcelable("BUY_INTENT", null);
        return answer;
    }

    /** Called when the purchase screen closes: reports the purchase flow to the client. */
    public void finishPurchaseFlow() {
        Purchase purchase;
        synchronized (this) {
            purchase = purchaseInFlow;
            purchaseInFlow = null;
            if (purchase != null) {
                owned.add(purchase);
            }
        }
        if (client == null) {
            return;
        }
        if (purchase == null) {
            client.g.deliver(x_2.USER_CANCELED, null);
        } else {
            client.g.deliver(x_2.g, Collections.singletonList(purchase));
        }
    }

    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> purchaseData = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        // Every owned purchase is listed whatever the type, and the continuation token is ignored,
        // where Google Play returns only purchases of the asked type and may page them.
        for (Purchase purchase : owned) {
            purchaseData.add(purchase.a);
            signatures.add(purchase.b);
        }
        Bundle answer = response(0, "");
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchaseData);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    /** 0 when the purchase was owned and is now consumed, 8 (item not owned) otherwise. */
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                owned.remove(purchase);
                return 0;
            }
        }
        return 8;
    }

    private static String optType(String json) {
        try {
            return new JSONObject(json).optString("type");
        } catch (JSONException exception) {
            return "";
        }
    }

    private static Bundle response(int code, String debugMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", debugMessage);
        return bundle;
    }
}
