/*
 * Ties a billing connection to a lifecycle and republishes its callbacks as LiveData. create runs
 * on ON_CREATE, builds billingClient with this object as a constructor argument and calls R3(this)
 * when Q3() is false; destroy runs on ON_DESTROY, tears down that client's internals and sets
 * connectionClosed. Setup results reach billingReady through b, product lists reach skuDetails
 * through onSkuDetailsResponse, and purchase updates from c and d both go through processPurchases
 * into purchases. Error response codes become localized strings on message. destroy uses the
 * billingClient that create assigns, so ON_CREATE must come first.
 */
package com.bellarix.video.gpaybilling;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.bellarix.video.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.util.event.Event;

import comparators.SkuDetailsComparator;

import y5.b_2;
import y5.c_2;
import y5.e_2;
import y5.i;
import y5.j_2;
import y5.l_2;
import y5.w_2;

/**
 * This is lifecycle observer. Maintains connection to the billing client.
 */
public class GpayBillingClientLifecycle implements c_2, l_2, i, LifecycleObserver, j_2 {

    private static final String TAG = "com.bellarix.video.gpaybilling.GpayBillingClientLifecycle";


    public Application application;
    public static volatile GpayBillingClientLifecycle instance;
    public b_2 billingClient;

    /**
     * Only destroy sets this, after its teardown, and nothing in this class resets it.
     */
    public boolean connectionClosed = false;

    /**
     * Each list, possibly null, is wrapped in an Event, and only processPurchases posts here.
     */
    public MutableLiveData<Event<List<Purchase>>> purchases = new MutableLiveData<>();

    /**
     * Holds the sorted list on response code 0, and an empty list on every other outcome,
     * including a null result.
     */
    public MutableLiveData<List<SkuDetails>> skuDetails = new MutableLiveData<>();

    public MutableLiveData<Event<Boolean>> billingReady = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public GpayBillingClientLifecycle(Application application) {
        this.application = application;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        Log.d(TAG, "ON_CREATE");
        // application is passed to the client constructor and later used by getString, so a null
        // fails fast here with IllegalArgumentException.
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingClient = new b_2(true, application, this);
        if (!billingClient.Q3()) {
            Log.d(TAG, "BillingClient: Start connection...");
            billingClient.R3(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        Log.d(TAG, "ON_DESTROY");
        // Teardown runs only when Q3() is true; otherwise neither the client nor connectionClosed
        // is touched.
        if (billingClient.Q3()) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection");
            // BillingClient can only be used once; the connection is ended here.
            b_2 client = billingClient;
            try {
                client.g.a();
                if (client.j != null) {
                    w_2 connection = client.j;
                    // c is cleared and b is set while holding a, so other code that locks the same
                    // object sees both changes together.
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                // Unbinding needs both j and i; j is nulled afterwards so the same connection is
                // not unbound a second time.
                if (client.j != null && client.i != null) {
                    zzb.zzn("BillingClient", "Unbinding from service.");
                    client.h.unbindService(client.j);
                    client.j = null;
                }
                client.i = null;
                ExecutorService service = client.Y;
                // shutdownNow interrupts running tasks and drops queued ones, and Y is cleared
                // afterwards.
                if (service != null) {
                    service.shutdownNow();
                    client.Y = null;
                }
            } catch (Exception e) {
                zzb.zzp("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // Runs in finally, so d ends at 3 even if a teardown step threw; any such
                // exception is only logged.
                client.d = 3;
            }
            connectionClosed = true;
        }
    }





    /**
     * Receives the result of the SkuDetails query.
     * <p>
     * Store the SkuDetails and post them in the {@link #skuDetails}. This allows other
     * parts of the app to use the {@link SkuDetails} to show in-app item information.
     */
    public final void onSkuDetailsResponse(e_2 billingResult, ArrayList skuDetailsList) {
        // A null result still posts an empty list but no message.
        if (billingResult == null) {
            Log.wtf(TAG, "onSkuDetailsResponse: null BillingResult");
            skuDetails.postValue(Collections.emptyList());
            return;
        }

        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;

        // Code 0 posts the sorted products, 1 posts the cancelled message, -1 and 2 to 6 post the
        // service-unavailable message, and anything else, such as 7, posts not-supported. Each
        // non-zero path also posts an empty list, replacing any earlier list.
        switch (responseCode) {
            case 0: {
                Log.d("GOOGLEINAPP", "onSkuDetailsResponse: "+responseCode+" "+debugMessage+skuDetailsList.size());
                // Casts each element of the untyped list into a typed copy, then orders it with
                // SkuDetailsComparator before posting.
                List<SkuDetails> x = new ArrayList<>();
                for (Object details : skuDetailsList) {
                    x.add((SkuDetails) details);
                }
                Collections.sort(x, new SkuDetailsComparator());
                skuDetails.postValue(x);
            }
            break;
            case 1:
                postMessage(getString(R.string.in_app_cancelled));
                skuDetails.postValue(Collections.emptyList());
                break;
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                postMessage(getString(R.string.inapp_service_unavilable));
                skuDetails.postValue(Collections.emptyList());
                break;
            default:
                postMessage(getString(R.string.in_app_not_supported));
                skuDetails.postValue(Collections.emptyList());
        }
    }

    /**
     * Code 0 passes the list, even a null one, to processPurchases; 7, 5 and 6 post
     * already-purchased, service-unavailable and payment-failed; any other code, such as 1, only
     * logs. A null result returns before anything is logged or posted.
     */
    public final void c(e_2 billingResult, List<Purchase> list) {
        if (billingResult == null) {
            Log.e(TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }
        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        Log.d(TAG, String.format("onPurchasesUpdated: %s %s", responseCode, debugMessage));
        switch (responseCode) {
            case 0:
                if (list == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list");
                    processPurchases(null);
                } else {
                    processPurchases(list);
                }
                return;
            case 7:
                postMessage(getString(R.string.user_already_purchased));
                break;
            case 5:
                postMessage(getString(R.string.inapp_service_unavilable));
                break;
            case 6:
                postMessage(getString(R.string.inapp_payment_failed));
                break;
        }
    }

    public final String getString(int res_id) {
        return application.getString(res_id);
    }

    /**
     * Called when the billing setup finishes; on success posts to {@link #billingReady}.
     *
     * @param billingResult to get its debugMessage and responseCOde
     */
    public final void b(e_2 billingResult) {
        int responseCOde = billingResult.a;
        Log.d(TAG, "onBillingSetupFinished: " + responseCOde + " " + billingResult.b);
        if (responseCOde == 0) {
            billingReady.postValue(new Event<>(true));
        }
    }

    /**
     * Helper method for observers.
     *
     * @param msg post the message to message live data
     */
    public final void postMessage(String msg) {
        // setValue, unlike the postValue calls elsewhere, must be called on the main thread as
        // LiveData requires.
        message.setValue(msg);
    }


    public final void processPurchases(@Nullable List<Purchase> purchaseList) {
        if (purchaseList != null) {
            Log.d(TAG, "processPurchases: " + purchaseList.size() + " purchase(s)");
        } else {
            Log.d(TAG, "processPurchases: with no purchases");
        }
        purchases.postValue(new Event<>(purchaseList));
        logAcknowledgementStatus(purchaseList);
    }

    private void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        // A null list skips the loop and logs zero for both counts.
        if (purchasesList != null) {
            for (Purchase purchase : purchasesList) {
                // optBoolean defaults to true, so a purchase without an "acknowledged" key counts
                // as acknowledged; three purchases with one marked false log acknowledged=2
                // unacknowledged=1.
                if (purchase.c.optBoolean("acknowledged", true)) {
                    ack_yes++;
                } else {
                    ack_no++;
                }
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged=" + ack_yes + " unacknowledged=" + ack_no);
    }

    /**
     * Receives the result of the asynchronous purchases query.
     */
    public final void d(List purchases) {
        Log.d(TAG, "onQueryPurchasesResponse due to aysnc call");
        // Takes the same path as a code 0 update in c.
        processPurchases(purchases);
    }

}
