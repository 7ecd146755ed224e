/*
 * Receives the consume callback and writes one debug line under the lifecycle class's name. The
 * line holds the result's a and b fields separated by a space. The purchase token and the stored
 * lifecycle are not used.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.ConsumeResponseListener;
import com.bellarix.video.gpaybilling.GpayBillingClientLifecycle;

import y5.e_2;

/** Logs how consuming a purchase token ended, for the billing lifecycle that asked for it. */
public final class ConsumeResultListener implements ConsumeResponseListener {
    public final GpayBillingClientLifecycle lifecycle;

    public ConsumeResultListener(GpayBillingClientLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onConsumeResponse(e_2 billingResult, String purchaseToken) {
        Log.d("com.bellarix.video.gpaybilling.GpayBillingClientLifecycle", "onConsumeResponse: " + billingResult.a + " " + billingResult.b);
    }
}
