/*
 * Starts payment for a newly created order by recording begin-checkout analytics and then handing
 * the order to the gateway named by the price fragment's checkoutCallback: Google Play billing,
 * Razorpay, PayPal, Paytm, a UPI app sheet or Stripe. The order is also written to
 * priceFragment.paymentOrder, and the Paytm branch reads it back from there. The Gpay branch
 * builds and checks the billing flow parameters inline, runs the purchase request on the billing
 * client with a five second wait and opens ProxyBillingActivity with the returned PendingIntent.
 * Razorpay, PayPal, Paytm and UPI also save the order id in shared preferences under
 * "current_order", Gpay keys it by the SKU instead, and Stripe passes it to the fragment's
 * stripeHelper.
 */
package app.ui.observers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.paypal.checkout.PayPalCheckout;
import com.paytm.pgsdk.AioMatchUserActivity;
import com.razorpay.Checkout;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.fenmelix.proprietory.common.AppSecureUtils;
import com.bellarix.video.R;
import com.bellarix.video.gpaybilling.GpayBillingClientLifecycle;
import com.bellarix.video.ui.fragment.PriceFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import app.analytics.EventLogger;
import app.events.OrderResponse;
import app.payment.PaytmPayment;
import app.payment.PaytmRequest;
import app.settings.AppConfigStore;
import app.util.Logger;
import app.util.event.Event;
import app.viewmodel.PaymentViewModel;

/**
 * Observes and reacts to the checkout of the gateway chosen by the user <br>
 * It runs when the order has been created and is ready to initiate checkout
 */

public final class CheckoutObserver implements Observer<Object> {
  /**
   * Source of every dependency the branches use: the activity, view model, checkout choice,
   * billing lifecycle, Stripe helper and payment sheet. onChanged also writes paymentOrder back
   * onto it.
   */
  public final PriceFragment priceFragment;
  public CheckoutObserver(final PriceFragment priceFragment) {
    this.priceFragment = priceFragment;
  }

  /**
   * The cast below assumes the observed value is an Event of OrderResponse.Order2; any other
   * payload fails with a ClassCastException. A null content skips all work, including analytics.
   */
  @Override
  public void onChanged(final Object t) {
    final OrderResponse.Order2 value =
        ((Event<OrderResponse.Order2>)t).getContentIfNotHandled();
    if (value !=null){
      final String receipt = value.receipt;
      SharedPreferences sharedPref;

      SharedPreferences.Editor editor;
      final String currency = value.currency;
      // The amount is treated as minor units here, as in the Paytm branch, which formats it with
      // two decimals; for example 49900 becomes a price of 499.0.
      double price = (double) (value.amount/100);
      // The bundle pairs this value and currency with the BEGIN_CHECKOUT event name on the next
      // line.
      final Bundle bundle =  new Bundle();
      bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
      bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
      FirebaseAnalytics.getInstance(priceFragment.activity).a(bundle,FirebaseAnalytics.Event.BEGIN_CHECKOUT);
      // This runs before the switch, so it is recorded for every checkout name, including names
      // that match no case.
      FacebookLogCheckout(value);
      // Must stay before the switch: the Paytm branch reads priceFragment.paymentOrder back.
      priceFragment.paymentOrder = value;
      // A name that matches no case goes to default and does nothing more than the analytics and
      // paymentOrder steps above. Java matches case labels regardless of where default appears in
      // the block.
      switch(priceFragment.checkoutCallback.name){
        default:break;
        case "Gpay": {
          sharedPref =m4.a_2.a(priceFragment.activity);
          final PaymentViewModel viewModel3;
          viewModel3 = priceFragment.viewModel3;
          final String userId = viewModel3.userId;
          editor = sharedPref.edit();
          final PaymentViewModel viewModel4;
          viewModel4 = priceFragment.viewModel3;
          final SkuDetails selectedSku = viewModel4.skuDetails;
          // The order id is stored under the key returned by selectedSku.a(), and "skuname" stores
          // that same key. Reading "skuname" first therefore gives the key under which the order
          // id can be found.
          editor.putString(selectedSku.a(), value.orderId);
          final PaymentViewModel viewModel5;
          viewModel5 = priceFragment.viewModel3;
          editor.putString("skuname", viewModel5.skuDetails.a());
          editor.apply();
          final y5.d_2 params;
          final SkuDetails skuDetails = priceFragment.viewModel3.skuDetails;
          params = new y5.d_2();
          // The purchase is always built from a single-element list that holds the view model's
          // selected SkuDetails.
          ArrayList<SkuDetails> arrayList= new ArrayList<>();
          arrayList.add(skuDetails);
          final String orderId = value.orderId;
          // Validates the SKUs and builds the billing flow parameters
          final boolean notEmpty = !arrayList.isEmpty();
          if (!notEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
          }
          if (!notEmpty) {
            throw null;
          }
          // A null skuDetails in the view model is rejected here with a message instead of failing
          // further down.
          if (arrayList.contains(null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
          }
          // For several SKUs, each must share the first SKU's type and package name. Either rule
          // is waived when the first SKU or the one being compared has type "play_pass_subs". The
          // loops also compare the first SKU with itself, which always passes.
          if (arrayList.size() > 1) {
            final SkuDetails firstDetails = arrayList.get(0);
            final String type = firstDetails.b();
            for (int i = 0; i < arrayList.size(); ++i) {
              final SkuDetails details = arrayList.get(i);
              if (!type.equals("play_pass_subs") && !details.b().equals("play_pass_subs") && !type.equals(details.b())) {
                throw new IllegalArgumentException("SKUs should have the same type.");
              }
            }
            final String packageName = firstDetails.b.optString("packageName");
            for (int j = 0; j < arrayList.size(); ++j) {
              final SkuDetails details = arrayList.get(j);
              if (!type.equals("play_pass_subs") && !details.b().equals("play_pass_subs") && !packageName.equals(details.b.optString("packageName"))) {
                throw new IllegalArgumentException("All SKUs must have the same package name.");
              }
            }
          }
          // True only when the first SKU's JSON has a non-empty "packageName". It is one of the
          // inputs to the extra-params test inside launchFlow.
          params.a = notEmpty && !arrayList.get(0).b.optString("packageName").isEmpty();
          params.b = orderId;
          params.c = userId;
          final boolean hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
          final boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
          if (hasOldSku && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
          }
          // No old-purchase data is supplied: a null value and zero. That zero keeps params.d.b
          // from counting as an extra parameter later.
          final y5.d_2.b_2 updateParams = new y5.d_2.b_2();
          updateParams.a = null;
          updateParams.b = 0;
          params.d = updateParams;
          params.f = new ArrayList<>(arrayList);
          params.g = false;
          params.e = zzu.zzl();
          final GpayBillingClientLifecycle gpayBillingLifecycle = priceFragment.gpayBillingLifecycle;
          final Activity activity = priceFragment.activity;
          // When Q3() is false this only logs, and execution goes on. The same test at the top of
          // launchFlow then sets billingResult to y5.x_2.h.
          if (!gpayBillingLifecycle.billingClient.Q3()) {
            Log.e("com.bellarix.video.gpaybilling.GpayBillingClientLifecycle", "launchBillingFlow: BillingClient is not ready");
          }
          final y5.b_2 billingClient = gpayBillingLifecycle.billingClient;
          y5.e_2 billingResult;

          // Launches the billing flow; every exit leaves its result in billingResult
          launchFlow:
          {
            // The rejection tests run in order, and the first failing one sets the result:
            // subscription support, extra params, multi-item and ProductDetails. Every rejection
            // stores its y5.x_2 value and passes it to T3.
            if (!billingClient.Q3()) {
              billingResult = y5.x_2.h;
              billingClient.T3(billingResult);
            }
            else {
              final ArrayList<SkuDetails> skuList = new ArrayList<>();
              skuList.addAll(params.f);
              final List productDetailsList = params.e;
              final SkuDetails firstSku = (SkuDetails) zzz.zza(skuList, null);
              final y5.d_2.a_2 firstProduct = (y5.d_2.a_2) zzz.zza(productDetailsList, null);
              if (firstSku == null) {
                firstProduct.getClass();
                throw null;
              }
              final String sku = firstSku.a();
              final String skuType = firstSku.b();
              if (skuType.equals("subs") && !billingClient.k) {
                zzb.zzo("BillingClient", "Current client doesn't support subscriptions.");
                billingResult = y5.x_2.j;
                billingClient.T3(billingResult);
              }
              else if (!(params.b == null && params.c == null && params.d.b == 0 && !params.a && !params.g) && !billingClient.q) {
                zzb.zzo("BillingClient", "Current client doesn't support extra params for buy intent.");
                billingResult = y5.x_2.e;
                billingClient.T3(billingResult);
              }
              else if (skuList.size() > 1 && !billingClient.L) {
                zzb.zzo("BillingClient", "Current client doesn't support multi-item purchases.");
                billingResult = y5.x_2.k;
                billingClient.T3(billingResult);
              }
              else if (!productDetailsList.isEmpty() && !billingClient.M) {
                zzb.zzo("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                billingResult = y5.x_2.m;
                billingClient.T3(billingResult);
              }
              else {
                Future future;
                // With q set, the request is a y5.n_2 carrying the full bundle and a chosen
                // version number. Otherwise it is a y5.o_2 that carries only the SKU and its type.
                if (billingClient.q) {
                  final Bundle bundle2=zzb.zzf(params,billingClient.t,billingClient.Q,billingClient.X,billingClient.e);
                  if (!skuList.isEmpty()) {
                    final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    final ArrayList<String> offerIdTokens = new ArrayList<>();
                    final ArrayList<String> offerIds = new ArrayList<>();
                    final ArrayList<Integer> offerTypes = new ArrayList<>();
                    final ArrayList<String> serializedDocids = new ArrayList<>();
                    boolean hasOfferIdToken = false;
                    boolean hasOfferId = false;
                    boolean hasOfferType = false;
                    boolean hasSerializedDocid = false;
                    // Every SKU adds one entry to each offer list, even when the value is empty or
                    // 0, so those lists stay in step with skuList by index. skuDetailsTokens gets
                    // only non-empty tokens. For two SKUs where only the second has offer_id "x",
                    // SKU_OFFER_ID_LIST is ["", "x"].
                    for (final SkuDetails details : skuList) {
                      if (!details.b.optString("skuDetailsToken").isEmpty()) {
                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                      }
                      // The camel-case key is tried first, and the snake-case "offer_id_token" key
                      // is read only when it is empty.
                      String offerIdToken = details.b.optString("offerIdToken");
                      if (offerIdToken.isEmpty()) {
                        offerIdToken = details.b.optString("offer_id_token");
                      }
                      final String offerId = details.b.optString("offer_id");
                      final int offerType = details.b.optInt("offer_type");
                      final String serializedDocid = details.b.optString("serializedDocid");
                      offerIdTokens.add(offerIdToken);
                      hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                      offerIds.add(offerId);
                      hasOfferId |= !TextUtils.isEmpty(offerId);
                      offerTypes.add(offerType);
                      hasOfferType |= offerType != 0;
                      hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                      serializedDocids.add(serializedDocid);
                    }

                    // A list goes into the bundle only when at least one of its entries is
                    // non-empty or non-zero, so SKUs without offers add no offer keys.
                    if (!skuDetailsTokens.isEmpty()) {
                      bundle2.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (hasOfferIdToken) {
                      bundle2.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                    }
                    if (hasOfferId) {
                      bundle2.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                    }
                    if (hasOfferType) {
                      bundle2.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                    }
                    if (hasSerializedDocid) {
                      bundle2.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                    }
                    // The first SKU is the main purchase, and only the SKUs from index 1 on are
                    // listed as additional. With three SKUs, additionalSkus and additionalSkuTypes
                    // each get two entries.
                    if (skuList.size() > 1) {
                      int n2 = 1;
                      final ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                      final ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                      while (n2 < skuList.size()) {
                        additionalSkus.add(skuList.get(n2).a());
                        additionalSkuTypes.add(skuList.get(n2).b());
                        ++n2;
                      }
                      bundle2.putStringArrayList("additionalSkus", additionalSkus);
                      bundle2.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                  }
                  else {
                    final ArrayList<String> additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                    final ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                    final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    final ArrayList<String> offerIdTokens = new ArrayList<>();
                    if (productDetailsList.size() > 0) {
                      ((y5.d_2.a_2) productDetailsList.get(0)).getClass();
                      throw null;
                    }
                    bundle2.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                    if (!skuDetailsTokens.isEmpty()) {
                      bundle2.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (!additionalSkus.isEmpty()) {
                      bundle2.putStringArrayList("additionalSkus", additionalSkus);
                      bundle2.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                  }
                  // This test can only run after the bundle is built, because it depends on
                  // whether an offer-token list was added.
                  if (bundle2.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.y) {
                    billingResult = y5.x_2.l;
                    billingClient.T3(billingResult);
                    break launchFlow;
                  }
                  final boolean hasPackageName;
                  // The first SKU's package name is copied into the bundle. hasPackageName records
                  // this for the version choice below.
                  if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                    bundle2.putString("skuPackageName", firstSku.b.optString("packageName"));
                    hasPackageName = true;
                  }
                  else {
                    if (firstProduct != null) {
                      throw null;
                    }
                    hasPackageName = false;
                  }
                  if (!TextUtils.isEmpty(null)) {
                    bundle2.putString("accountName", null);
                  }
                  // The proxy package comes from a "PROXY_PACKAGE" extra on the launching
                  // activity's intent. A null intent is only logged, and the request goes ahead
                  // without proxy keys.
                  final Intent intent = activity.getIntent();
                  if (intent == null) {
                    zzb.zzo("BillingClient", "Activity's intent is null.");
                  }
                  else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    final String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                    bundle2.putString("proxyPackage", proxyPackage);
                    try {
                      // If the package manager cannot find the named package, "package not found"
                      // is sent as the version instead of failing the launch.
                      bundle2.putString("proxyPackageVersion", billingClient.h.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                    }
                    catch (final PackageManager.NameNotFoundException ex5) {
                      bundle2.putString("proxyPackageVersion", "package not found");
                    }
                  }
                  final int apiVersion;
                  // The first matching condition picks the number. For example, with M false, H
                  // true and a package name present, the value is 15. With none of M, H or t set,
                  // it falls to 6.
                  if (billingClient.M && !productDetailsList.isEmpty()) {
                    apiVersion = 17;
                  }
                  else if (billingClient.H && hasPackageName) {
                    apiVersion = 15;
                  }
                  else if (billingClient.t) {
                    apiVersion = 9;
                  }
                  else {
                    apiVersion = 6;
                  }
                  // The request goes through V3 with a 5000 ms argument. The get below waits the
                  // same 5000 ms for the resulting bundle.
                  future = billingClient.V3(new y5.n_2(billingClient, apiVersion, sku, skuType, params, bundle2), 5000L, null, billingClient.f);
                }
                else {
                  future = billingClient.V3(new y5.o_2(billingClient, sku, skuType), 5000L, null, billingClient.f);
                }
                try {
                  final Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                  final int buyResponseCode = zzb.zzb(buyBundle, "BillingClient");
                  final String debugMessage = zzb.zzk(buyBundle, "BillingClient");
                  // A non-zero code from the response bundle is copied, with its debug message,
                  // into a new y5.e_2. No activity is started in that case.
                  if (buyResponseCode != 0) {
                    zzb.zzo("BillingClient", "Unable to buy item, Error response code: " + buyResponseCode);
                    billingResult = new y5.e_2();
                    billingResult.a = buyResponseCode;
                    billingResult.b = debugMessage;
                    billingClient.T3(billingResult);
                    break launchFlow;
                  }
                  // On a zero code, ProxyBillingActivity is started with the BUY_INTENT
                  // PendingIntent from the response.
                  final Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                  buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                  activity.startActivity(buyIntent);
                }
                catch (final TimeoutException | CancellationException ex6) {
                  zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", ex6);
                  billingResult = y5.x_2.i;
                  billingClient.T3(billingResult);
                  break launchFlow;
                }
                catch (final Exception ex7) {
                  zzb.zzp("BillingClient", "Exception while launching billing flow. Try to reconnect", ex7);
                  billingResult = y5.x_2.h;
                  billingClient.T3(billingResult);
                  break launchFlow;
                }
                // This line is reached only after ProxyBillingActivity has been started.
                billingResult = y5.x_2.g;
              }
            }
          }
          final int responseCode = billingResult.a;
          Log.d("com.bellarix.video.gpaybilling.GpayBillingClientLifecycle", "launchBillingFlow: BillingResponse " + responseCode + " " + billingResult.b);
          // A zero code is only written to the debug log. Any other code is also passed to
          // Logger.logError.
          if (responseCode != 0) {
            Logger.logError("Error in launching billing flow", responseCode, "GpayBillingClientLifecycle - PriceFragment");
          }
          break;
        }
        case "Razorpay":
          // The amount is passed unchanged in minor units, the receipt becomes the invoice
          // description, and the retry object allows one retry.
          Checkout checkout = new Checkout();
          checkout.setKeyID(AppSecureUtils.getRazorPayId());
          try {
            JSONObject options = new JSONObject();
            options.put("name", priceFragment.getString(R.string.merchant_name));
            options.put("description", "Invoice No :"+receipt);
            options.put("currency", currency);
            options.put("amount", value.amount);
            JSONObject retryObj = new JSONObject();
            retryObj.put("enabled", true);
            retryObj.put("max_count", 1);
            options.put("retry", retryObj);
            checkout.open(priceFragment.activity, options);
            // These writes come after checkout.open inside the try, so "current_order" is saved
            // only when open does not throw. Any exception is logged, and the order is not
            // retried.
            sharedPref=m4.a_2.a(priceFragment.activity);
            editor=sharedPref.edit();
            editor.putString("current_order", value.orderId);
            editor.apply();
          } catch(Exception e) {
            Log.e("TAG", "Error in starting Razorpay Checkout", e);
          }
          break;
        case "Paypal":
          final PayPalCreateOrder paypalcreateorder=new PayPalCreateOrder(priceFragment,value);
          // A second event, "checkout_paypal", repeats the value and currency so PayPal starts can
          // be counted separately.
          final Bundle bundle1 =  new Bundle();
          bundle1.putDouble(FirebaseAnalytics.Param.VALUE, price);
          bundle1.putString(FirebaseAnalytics.Param.CURRENCY, currency);
          FirebaseAnalytics.getInstance(priceFragment.activity).a(bundle1,"checkout_paypal");
          sharedPref=m4.a_2.a(priceFragment.activity);
          editor=sharedPref.edit();
          editor.putString("current_order", value.orderId);
          editor.apply();
          // The order id is saved before the checkout starts, and the PayPalCreateOrder built
          // above is handed to it.
          PayPalCheckout.startCheckout(paypalcreateorder);
          break;
        case "Paytm":
        case "Paytm Cards":
        case "Paytm UPI":
        case "Paytm Netbanking":
        case "Paytm Wallets":
        // All six Paytm names share this branch, so the specific name chosen has no effect on the
        // request built here.
        case "Paytm UPIPushExpress": {
          sharedPref=m4.a_2.a(priceFragment.activity);
          editor=sharedPref.edit();
          editor.putString("current_order", value.orderId);
          editor.apply();
          final PaytmRequest paytmRequest = new PaytmRequest(priceFragment.viewModel3,priceFragment.activity);
          paytmRequest.userId = priceFragment.viewModel3.userId;
          paytmRequest.orderId = value.orderId;
          paytmRequest.order = priceFragment.paymentOrder;
          final AppConfigStore appConfig=AppConfigStore.getInstance(priceFragment.activity);

          final StringBuilder callbackUrl =new StringBuilder("https://");
          final StringBuilder append=callbackUrl.append(appConfig.getApiHostname());
          final StringBuilder append2=append.append("/capture/paytm/callback");
          final String callbk=append2.toString();
          // A whole amount is printed without decimals, and any other amount with two: 50000 gives
          // "500", and 49950 gives "499.50". A missing "paytmMID" preference becomes an empty
          // string.
          final b7.m1_2 m1=new b7.m1_2(value.orderId,appConfig.preferences.getString("paytmMID",""),value.paymentTxnToken,value.amount%100==0?String.valueOf(value.amount/100):BigDecimal.valueOf(value.amount, 2).toPlainString(),callbk);
          final PaytmPayment paytmPayment=new PaytmPayment(m1,paytmRequest);
          paytmPayment.appInvokeEnabled=true;
          final AppCompatActivity activity=priceFragment.activity;
          final String mid2=appConfig.preferences.getString("paytmMID","");
          // With the Paytm app available, the user's login status is checked there first
          boolean case4000=PaytmPayment.isPaytmAppAvailable(activity);
          // When the Paytm app is present and appInvokeEnabled, which is set just above, the
          // payment stores the activity, request code 4000 and mid. loginStatusReceiver is then
          // handed with a filter for "user_login_status_action" to d4.a_2, and
          // AioMatchUserActivity is opened with check_user_login_only true. That path breaks
          // without calling startTransaction.
          if(true==case4000){
            if(paytmPayment.appInvokeEnabled){
              paytmPayment.activity=activity;
              case4000=true;
              paytmPayment.requestCode=4000;
              paytmPayment.mid=mid2;
              final IntentFilter intentFilter = new IntentFilter();
              intentFilter.addAction("user_login_status_action");
              d4.a_2.a(activity.getApplicationContext()).b(paytmPayment.loginStatusReceiver, intentFilter);
              final Intent intent = new Intent(activity, AioMatchUserActivity.class);
              intent.putExtra("check_user_login_only", case4000);
              activity.startActivity(intent);
              break;
            }
          }
          // Reached only when the Paytm app is absent. The transaction is started directly with
          // request code 4000.
          paytmPayment.startTransaction(activity, 4000);
          break;
        }
        case "UPI":
          final BaseFragment baseFragment = priceFragment;
          try {
            AppConfigStore.getInstance(baseFragment.activity);
            // The AppConfigStore instance on the line above is fetched but not used.
            final SharedPreferences a5 = m4.a_2.a(baseFragment.activity);
            editor = a5.edit();
            editor.putString("current_order", value.orderId);
            editor.apply();
            final UpiAppsBottomSheet upiAppsBottomSheet = new UpiAppsBottomSheet();
            final Bundle arguments = new Bundle();
            // The whole order is passed to the bottom sheet as a serializable argument under
            // "order". The sheet is shown with the tag "upiFragment".
            arguments.putSerializable("order", value);
            upiAppsBottomSheet.setArguments(arguments);
            upiAppsBottomSheet.show(baseFragment.activity.getSupportFragmentManager(), "upiFragment");
            break;
          }
          catch (final Exception ex2) {
            // Any failure while saving or showing the sheet is printed, and the branch ends
            // without opening any gateway.
            ex2.printStackTrace();
            break;
          }
        case "Stripe":
          // Stripe keeps the order id on the fragment's stripeHelper and does not write it to
          // shared preferences.
          priceFragment.stripeHelper.orderId = value.orderId;
          final OrderResponse.StripeDetails stripeDetails = value.stripeDetails;
          final AppConfigStore config = AppConfigStore.getInstance(priceFragment.activity);
          final SharedPreferences preferences;
          preferences=config.preferences;
          // PaymentConfiguration.init runs before the sheet is presented, using the "stripeAPIKey"
          // preference, which defaults to an empty string.
          PaymentConfiguration.init(priceFragment.activity.getApplicationContext(), preferences.getString("stripeAPIKey", ""));
          // The sheet uses the server-created payment intent, customer id and ephemeral key from
          // stripeDetails, so stripeDetails must be non-null for this order.
          priceFragment.paymentSheet.presentWithPaymentIntent(stripeDetails.paymentIntent, new PaymentSheet.Configuration("Example Media", new PaymentSheet.CustomerConfiguration(stripeDetails.customerId, stripeDetails.ephemeralKey)));
          break;
      }
    }

  }

  // Logs the start of the checkout as a Facebook app event
  private void FacebookLogCheckout(OrderResponse.Order2 value) {
    // Any exception is printed and swallowed, so a failure here does not stop onChanged from
    // reaching the gateway switch.
    try {
      final ArrayMap params = new ArrayMap<>();
      params.put("fb_content_type", "subscription");
      params.put("fb_content_id", value.packageId);
      params.put("fb_num_items", 1);
      params.put("fb_payment_info_available", 1);
      params.put("fb_currency", value.currency);
      EventLogger.getInstance();
      final String eventName = "fb_mobile_initiated_checkout";
      // This uses the same division by 100 as the price in onChanged, so both analytics events
      // report the same value.
      final double amount = (double) (value.amount/100);
      final AppCompatActivity activity = priceFragment.activity;
      EventLogger.logEvent(eventName, params, amount, activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
