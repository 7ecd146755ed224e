/*
 * Starts an asynchronous in-app SKU details query when a one-shot list of SKU ids arrives and the
 * billing client is ready. It shows a loading dialog stored on the fragment, which
 * PriceListObserver dismisses when a list arrives. Each id becomes a SkuEntry, and
 * SkuDetailsQueryTask runs on the client's handler with a timeout. Failures are reported through
 * the lifecycle's onSkuDetailsResponse with a null list.
 */
package app.ui.observers;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.play_billing.zzb;
import com.bellarix.video.R;
import com.bellarix.video.gpaybilling.GpayBillingClientLifecycle;
import com.bellarix.video.ui.fragment.PriceFragment;

import app.billing.BillingResults;
import app.billing.PlayBillingClient;
import app.billing.SkuDetailsQueryTask;
import app.billing.SkuDetailsTimeoutTask;
import app.billing.SkuEntry;
import app.util.event.Event;

import java.util.ArrayList;
import java.util.List;

public final class PriceSkuObserver implements Observer {
    public final PriceFragment priceFragment;

    public PriceSkuObserver(PriceFragment fragment) {
        priceFragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List skuList = (List)((Event)o).getContentIfNotHandled();
        // An empty list starts no query and shows no dialog.
        if (skuList.size() <= 0) return;

        PlayBillingClient billingClient = priceFragment.gpayBillingLifecycle.billingClient;
        // A missing or not-ready client returns silently, before any dialog is shown.
        if (!(billingClient !=null && billingClient.isReady())) return;

        Log.d("GpayBillingClientLifecycle - PriceFragment", "can fetch skus");
        PriceFragment fragment = priceFragment;
        fragment.progressDialog = ProgressDialog.show(fragment.activity, fragment.getString(R.string.app_name), "Loading packges..");
        GpayBillingClientLifecycle billingLifecycle = priceFragment.gpayBillingLifecycle;
        Log.d("com.bellarix.video.gpaybilling.GpayBillingClientLifecycle", "querySkuDetails");
        ArrayList<String> skus = new ArrayList<>(skuList);
        Log.d("com.bellarix.video.gpaybilling.GpayBillingClientLifecycle", "querySkuDetailsAsync");
        PlayBillingClient client = billingLifecycle.billingClient;
        // Readiness is checked again on the lifecycle's client; if it is not ready, the callback
        // receives SERVICE_DISCONNECTED.
        if (!client.isReady()) {
            billingLifecycle.onSkuDetailsResponse(BillingResults.SERVICE_DISCONNECTED, null);
        } else if (!TextUtils.isEmpty("inapp")) {
            ArrayList<SkuEntry> skuEntries = new ArrayList<>();
            for (String sku : skus) {
                // An empty id throws, by which point the loading dialog is already showing.
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuEntries.add(new SkuEntry(sku));
            }
            // The query times out after 30000 ms via SkuDetailsTimeoutTask. A null return means
            // the task was not scheduled, so the client's connection result is reported instead.
            if (client.runAsync(new SkuDetailsQueryTask(client, "inapp", skuEntries, billingLifecycle), 30000L,
                    new SkuDetailsTimeoutTask(billingLifecycle), client.getHandler()) == null) {
                billingLifecycle.onSkuDetailsResponse(client.getConnectionResult(), null);
            }
        } else {
            zzb.zzo("BillingClient", "Please fix the input params. SKU type can't be empty.");
            billingLifecycle.onSkuDetailsResponse(BillingResults.DEVELOPER_ERROR, null);
        }
    }
}
