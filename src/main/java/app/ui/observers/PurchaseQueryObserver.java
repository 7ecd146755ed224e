/*
 * Runs a purchase query on PriceFragment's billing lifecycle whenever an event arrives. The
 * event's content is never read, so handled and unhandled events act alike. A stored SKU is
 * required, found in two steps: first the key name stored under skuname, then the value stored
 * under that key. When the client is not ready, or the async query cannot be scheduled,
 * processPurchases receives zzu.zzl() instead.
 */
package app.ui.observers;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.bellarix.video.gpaybilling.GpayBillingClientLifecycle;
import com.bellarix.video.ui.fragment.PriceFragment;

import app.billing.BillingConnection;
import app.billing.QueryPurchasesTask;
import app.billing.QueryTimeoutTask;
import app.prefs.PreferenceHelper;
import app.util.event.Event;

public final class PurchaseQueryObserver implements Observer<Event<Boolean>>
{
    public final PriceFragment fragment;

    @Override
    public final void onChanged(Event<Boolean> retry)
    {
        SharedPreferences prefs = PreferenceHelper.getPreferences(fragment.activity);
        String skutype  = prefs.getString("skuname", null);
        // skuname holds the preference key, not the SKU itself. The SKU is read from that key.
        String sku = prefs.getString(skutype, null);

        /*
         * Query the purchases only when a SKU has been stored
         */
        if (sku != null)
        {
            GpayBillingClientLifecycle lifecycle = fragment.gpayBillingLifecycle;

            // This check only logs. The identical readiness check below decides what actually
            // happens.
            if (!lifecycle.billingClient.isReady())
            {
                Log.e("com.bellarix.video.gpaybilling.GpayBillingClientLifecycle", "queryPurchases: BillingClient is not ready");
            }

            BillingConnection client = lifecycle.billingClient;

            if (!client.isReady())
            {
                lifecycle.processPurchases(zzu.zzl());
            }

            else if (TextUtils.isEmpty("inapp"))
            {
                zzb.zzo("BillingClient", "Please provide a valid product type.");
                lifecycle.processPurchases(zzu.zzl());
            }

            else if (client.runAsync(new QueryPurchasesTask(client, lifecycle), 30000L, new QueryTimeoutTask(lifecycle, 0), client.getMainHandler()) == null)
            {
                client.getServiceErrorResult();
                lifecycle.processPurchases(zzu.zzl());
            }
        }

        return;
    }
    public PurchaseQueryObserver(PriceFragment fragment)
    {
        this.fragment = fragment;
    }
}
