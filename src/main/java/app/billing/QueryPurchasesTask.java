/*
 * Asks the billing service for in-app purchases and decodes each data and signature pair into a
 * Purchase. The resulting list is posted to the listener's d on the main handler. Any decoding
 * failure empties the whole list, so the listener never receives a partial one. Whatever the
 * service answers, the listener is called exactly once per call.
 */
package app.billing;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import y5.b_2;
import y5.j_2;

/**
 * Asks the billing service which in-app products the user owns and hands them to the listener on
 * the client's main handler (an empty list when the service answers with an error).
 */
public final class QueryPurchasesTask implements Callable<Void> {
    public final BillingConnection client;
    public final j_2 listener;

    public QueryPurchasesTask(BillingConnection client, j_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        b_2 billingClient = (b_2) client;
        Bundle answer = billingClient.i.getPurchases(9, billingClient.h.getPackageName(), "inapp", null);
        final List<Purchase> purchases = new ArrayList<>();
        // Only response code 0 reads the two lists. Any other code skips decoding and posts an
        // empty list.
        if (zzb.zzb(answer, "BillingClient") == 0) {
            List<String> data = answer.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            List<String> signatures = answer.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            try {
                for (int index = 0; index < data.size(); index++) {
                    // Data and signatures are paired by index. A null list, or a signature list
                    // shorter than the data list, throws and ends up in the catch below.
                    purchases.add(new Purchase(data.get(index), signatures.get(index)));
                }
            } catch (Exception exception) {
                zzb.zzo("BillingClient", "Got an exception trying to decode the purchase!");
                purchases.clear();
            }
        }
        // The list is complete before the post, so the listener receives everything this call
        // built, on the main handler's thread.
        client.getMainHandler().post(() -> listener.d(purchases));
        return null;
    }
}
