package y5;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's plain buy-intent call (API 3): asks the billing service. */
public final class o_2 implements Callable<Bundle> {
    public final b_2 client;
    public final String sku;
    public final String skuType;

    public o_2(b_2 client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.i.getBuyIntent(3, client.h.getPackageName(), sku, skuType, new Bundle());
    }
}
