/*
 * Fetches product details in batches of up to 20 ids and stops at the first batch whose response
 * code is not 0. One combined result is then posted to the listener on the client's handler.
 * Details from earlier successful batches are kept even when a later batch fails. The code and
 * message that are reported are those of the last batch requested.
 */
package app.billing;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import y5.b_2;
import y5.c_2;
import y5.e_2;

/**
 * Asks the billing service for the details of the given products, 20 ids at a time, and hands the
 * result to the listener on the client's handler.
 */
public final class SkuDetailsQueryTask implements Callable<Void> {
    public final PlayBillingClient client;
    public final String skuType;
    public final ArrayList<SkuEntry> skus;
    public final c_2 listener;

    public SkuDetailsQueryTask(PlayBillingClient client, String skuType, ArrayList<SkuEntry> skus, c_2 listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        b_2 billingClient = (b_2) client;
        ArrayList<SkuDetails> details = new ArrayList<>();
        int responseCode = 0;
        String debugMessage = "";
        // With 45 ids, the batches are 0 to 19, 20 to 39 and 40 to 44. An empty list skips the
        // loop entirely and posts code 0, an empty message and no details.
        for (int start = 0; start < skus.size() && responseCode == 0; start += 20) {
            ArrayList<String> ids = new ArrayList<>();
            for (SkuEntry entry : skus.subList(start, Math.min(start + 20, skus.size()))) {
                ids.add(entry.sku);
            }
            Bundle request = new Bundle();
            request.putStringArrayList("ITEM_ID_LIST", ids);
            Bundle answer = billingClient.i.getSkuDetails(3, billingClient.h.getPackageName(), skuType, request);
            responseCode = zzb.zzb(answer, "BillingClient");
            debugMessage = zzb.zzk(answer, "BillingClient");
            if (responseCode == 0) {
                try {
                    for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                        details.add(new SkuDetails(json));
                    }
                } catch (Exception exception) {
                    zzb.zzo("BillingClient", "Got a JSON exception trying to decode SkuDetails.");
                    // Setting 6 over the service's code makes the loop stop after this batch and
                    // reports the failure to the listener.
                    responseCode = 6;
                    debugMessage = "Error trying to decode SkuDetails.";
                }
            }
        }
        final e_2 result = new e_2(responseCode, debugMessage);
        // The lambda reads the details and result this call built, after all batches have
        // finished.
        client.getHandler().post(() -> listener.onSkuDetailsResponse(result, details));
        return null;
    }
}
