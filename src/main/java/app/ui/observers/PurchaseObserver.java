/*
 * Handles purchase updates from Play Billing for PriceFragment. A purchased entry that is
 * unacknowledged and has a token is consumed, and it is logged with price and order id when a SKU
 * is selected. It is then reported to the backend with an order id looked up in preferences, with
 * results going to ResponseConsumer and errors to RefreshErrorConsumer. Pending and unspecified
 * purchases only show message strings through showToast2.
 */
package app.ui.observers;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bellarix.video.R;
import com.bellarix.video.gpaybilling.GpayBillingClientLifecycle;
import com.bellarix.video.ui.fragment.PriceFragment;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.billing.ConsumeResultListener;
import app.util.event.Event;
import app.viewmodel.PaymentViewModel;
import app.viewmodel.RefreshErrorConsumer;
import app.viewmodel.ResponseConsumer;

public final class PurchaseObserver implements Observer {
    public final PriceFragment fragment;

    @Override
    public final void onChanged(Object o) {
        List purchases = (List) ((Event) o).getContent();
        if (purchases != null) {
            PriceFragment priceFragment = fragment;
            priceFragment.getClass();
            // A null or empty list does nothing; the loop returns once the iterator is exhausted.
            if (purchases.size() > 0) {
                Iterator iterator = purchases.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Purchase next = (Purchase) iterator.next();
                        
                        // 1 is Purchase.PurchaseState.PURCHASED. Purchases that are already
                        // acknowledged, or that have no token, are skipped.
                        if (next.getPurchaseState() == 1) {
                            if (!next.isAcknowledged() && next.getPurchaseToken() != null) {
                                GpayBillingClientLifecycle gpayBillingClientLifecycle = priceFragment.gpayBillingLifecycle;
                                String purchaseToken = next.getPurchaseToken();
                                gpayBillingClientLifecycle.getClass();
                                Log.d("com.bellarix.video.gpaybilling.GpayBillingClientLifecycle", "consumeTheProduct");
                                if (purchaseToken != null) {
                                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                                    // consumeAsync returns at once and ConsumeResultListener gets
                                    // the outcome later, so the backend report below does not wait
                                    // for consumption.
                                    gpayBillingClientLifecycle.billingClient.consumeAsync(consumeParams, new ConsumeResultListener(gpayBillingClientLifecycle));
                                }
                                SkuDetails skuDetails = priceFragment.viewModel3.selectedSkuDetails;
                                if (skuDetails != null) {
                                    // Micros are converted to currency units, so 4990000 becomes
                                    // 4.99.
                                    double price = skuDetails.getPriceAmountMicros() / 1000000.0;
                                    String currencyCode = priceFragment.viewModel3.selectedSkuDetails.getPriceCurrencyCode();
                                    priceFragment.logPurchase("" + price, priceFragment.paymentOrder.orderId, currencyCode);
                                }

                                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(priceFragment.context);
                                preferences.edit();
                                // This is a two-step lookup: the value stored under "skuname" is
                                // itself a key, and the string under that key is used as the order
                                // id. When nothing is found, no backend report is sent.
                                String string = preferences.getString(preferences.getString("skuname", null), null);
                                if (string != null) {
                                    PaymentViewModel paymentViewModel = priceFragment.viewModel3;
                                    paymentViewModel.getClass();
                                    next.getPurchaseToken();
                                    // The loading flag is set before the request is built and
                                    // sent.
                                    paymentViewModel.isLoading.setValue(Boolean.TRUE);
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        // If a put throws, the trace is printed and the request is
                                        // still sent with the fields added before it. The product
                                        // id is the purchase's first SKU.
                                        jSONObject.put("orderId", string);
                                        jSONObject.put("productId", next.getSkus().get(0));
                                        jSONObject.put("purchaseStatus", next.getPurchaseState());
                                        jSONObject.put("paymentId", next.getPurchaseToken());
                                        jSONObject.put("signature", next.getSignature());
                                        jSONObject.put("googleinApporderId", next.getOrderId());
                                        jSONObject.put("userId", paymentViewModel.userId);
                                        jSONObject.put("gateway", "GPay");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    paymentViewModel.disposable = paymentViewModel.paymentRepository.postRequest(paymentViewModel.accessToken, jSONObject).subscribe(new ResponseConsumer(paymentViewModel), new RefreshErrorConsumer(paymentViewModel));
                                }
                            }
                        } else if (next.getPurchaseState() == 2) {
                            // 2 is Purchase.PurchaseState.PENDING.
                            Log.d("GpayBillingClientLifecycle - PriceFragment", "PENDING");
                            priceFragment.showToast2(priceFragment.getString(R.string.inapp_payment_pending));
                        } else if (next.getPurchaseState() == 0) {
                            // Reached for state 0, which is
                            // Purchase.PurchaseState.UNSPECIFIED_STATE.
                            priceFragment.showToast2(priceFragment.getString(R.string.inapp_payment_failed));
                        }
                    } else
                        return;
                }
            }
        }
    }
    
    public PurchaseObserver(PriceFragment priceFragment) {
        this.fragment = priceFragment;
    }
}
