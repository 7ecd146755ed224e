package y5;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's buy-intent call with extra params: asks the billing service. */
public final class n_2 implements Callable<Bundle> {
    public final b_2 client;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final d_2 params;
    public final Bundle extraParams;

    public n_2(b_2 client, int apiVersion, String sku, String skuType, d_2 params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        // Plain getBuyIntent is called and params is never read, where the real call uses
        // getBuyIntentExtraParams.
        return client.i.getBuyIntent(apiVersion, client.h.getPackageName(), sku, skuType, extraParams);
    }
}
