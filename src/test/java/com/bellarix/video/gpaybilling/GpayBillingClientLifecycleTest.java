/*
 * Drives Play Billing through GpayBillingClientLifecycle. Before each test, the products and owned
 * items held by PlayBillingService are cleared, the lifecycle is created, and the main looper is
 * idled so the connection result is posted before any check. Queries go through the client's
 * runAsync with a task, a 30-second timeout and a timeout task. Their results reach the
 * lifecycle's LiveData only after the main looper is idled again.
 */
package com.bellarix.video.gpaybilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.billing.BillingConnection;
import app.billing.PlayBillingClient;
import app.billing.QueryPurchasesTask;
import app.billing.QueryTimeoutTask;
import app.billing.SkuDetailsQueryTask;
import app.billing.SkuDetailsTimeoutTask;
import app.billing.SkuEntry;
import y5.PlayBillingService;

/** Play Billing through the app's lifecycle object, against the billing service stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GpayBillingClientLifecycleTest {
    private GpayBillingClientLifecycle lifecycle;

    @Before
    public void connect() {
        // PlayBillingService.get() is shared across tests, so products or purchases left over
        // would otherwise leak into the next test.
        PlayBillingService.get().products.clear();
        PlayBillingService.get().owned.clear();
        lifecycle = new GpayBillingClientLifecycle(RuntimeEnvironment.getApplication());
        lifecycle.create();
        // Idling delivers the connection callback; billingReady holds true only after that.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsAndLoadsThePlansCheapestFirst() throws Exception {
        assertTrue(lifecycle.billingReady.getValue().getContent());
        // The .365 product costs 4990000000 micros and the .30 product costs 499000000, ten times
        // less; the .30 product is added and requested second.
        PlayBillingService.get().addProduct("{\"productId\":\"bellarix.inapp.android.onetime.prod.365\",\"type\":\"inapp\",\"price_amount_micros\":4990000000}");
        PlayBillingService.get().addProduct("{\"productId\":\"bellarix.inapp.android.onetime.prod.30\",\"type\":\"inapp\",\"price_amount_micros\":499000000}");
        ArrayList<SkuEntry> skus = new ArrayList<>(Arrays.asList(new SkuEntry("bellarix.inapp.android.onetime.prod.365"), new SkuEntry("bellarix.inapp.android.onetime.prod.30")));
        PlayBillingClient client = lifecycle.billingClient;
        Future query = client.runAsync(new SkuDetailsQueryTask(client, "inapp", skus, lifecycle), 30000L, new SkuDetailsTimeoutTask(lifecycle), client.getHandler());
        // get() waits for the background query; the idle that follows delivers the list it posted.
        query.get();
        shadowOf(Looper.getMainLooper()).idle();
        List<SkuDetails> plans = lifecycle.skuDetails.getValue();
        assertEquals(2, plans.size());
        // The cheaper .30 plan comes first even though it was requested second, so the list is
        // ordered by price.
        assertEquals("bellarix.inapp.android.onetime.prod.30", plans.get(0).getSku());
    }

    @Test
    public void purchaseFlowComesBackCancelledAndTheUserOwnsNothing() throws Exception {
        // The purchase screen closes without a purchase: the app posts no purchase.
        Robolectric.buildActivity(ProxyBillingActivity.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity closed with no purchase result, so purchases has never been set.
        assertNull(lifecycle.purchases.getValue());

        BillingConnection client = lifecycle.billingClient;
        // With nothing in owned, the purchase query posts an empty list instead of leaving
        // purchases null.
        client.runAsync(new QueryPurchasesTask(client, lifecycle), 30000L, new QueryTimeoutTask(lifecycle, 0), client.getMainHandler()).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lifecycle.purchases.getValue().getContent().isEmpty());
    }

    @Test
    public void closingTheConnectionLeavesTheClientNotReady() {
        lifecycle.destroy();
        // destroy alone sets connectionClosed and leaves isReady false; no looper idling is
        // needed.
        assertTrue(lifecycle.connectionClosed);
        assertEquals(false, lifecycle.billingClient.isReady());
    }
}
