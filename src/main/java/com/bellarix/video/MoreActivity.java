/*
 * Hosts one of several secondary screens, chosen by the "action" extra, in
 * nav_view_area_moreActivity. It also collects payment outcomes from three routes: Razorpay
 * callbacks, a request-code-4000 activity result tagged "paytm", and a request-code-99 activity
 * result tagged "upi". Each route turns its outcome into a JSONObject, usually with the order id
 * read from the "current_order" preference, and passes it to the PriceFragment found under the tag
 * "priceListFragment". UPI results first close the "upiFragment" bottom sheet. When that
 * PriceFragment is not currently added, the result is dropped.
 */
package com.bellarix.video;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.codec.CryptoUtils;
import app.prefs.PreferenceHelper;
import app.terms.TermsConditionsFragment;
import app.ui.observers.MoreEpisodeFragment;
import app.ui.observers.UpiAppsBottomSheet;
import app.viewmodel.DetailViewModel;
import app.viewmodel.PaymentViewModel;
import app.viewmodel.PlanErrorHandler;
import app.viewmodel.SubscriptionResultHandler;

import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.bellarix.video.ui.fragment.CustomerSupportFragment;
import com.bellarix.video.ui.fragment.DownloadFragment;
import com.bellarix.video.ui.fragment.PriceFragment;
import com.bellarix.video.ui.fragment.ProfileFragment;
import com.bellarix.video.ui.fragment.ReferFriendFragment;
import com.bellarix.video.ui.fragment.SettingsFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreActivity extends AppCompatActivity implements PaymentResultWithDataListener {

    /**
     * Attaches the fragment under the given tag, which the payment handlers later use to look it
     * up. Always returns true.
     */
    public final boolean showFragment(Fragment fragment, String str) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        a_2 transaction = new a_2(supportFragmentManager);
        transaction.f(R.id.nav_view_area_moreActivity, fragment, str);
        transaction.j();
        return true;
    }

    /**
     * Reports a failed UPI attempt through handleUpiResult with the given text as the error. The
     * order id is the stored "current_order" value, or an empty string if none is stored.
     */
    public final void sendErrorResult(String error) {
        JSONObject result = new JSONObject();
        try {
            result.put("orderId", PreferenceHelper.getPreferences(this).getString("current_order", ""));
            result.put("error", error);
            result.put("gateway", "upi");
            handleUpiResult(result);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies every map entry unchanged into a JSONObject and forwards it to notifyPriceFragment.
     * Any exception is only printed, and the result is then lost.
     */
    public final void sendPaytmResult(HashMap result) {
        try {
            JSONObject jsonObject = new JSONObject();
            Set<String> set = result.keySet();
            for (String key : set) {
                Object obj = result.get(key);
                jsonObject.put(key, obj);
            }
            notifyPriceFragment(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String response = "";
        // Code 4000 is handled only when data is present. With null data, that code also fails the
        // 99 check and is ignored.
        if(data != null && requestCode == 4000) {
            HashMap<String, String> paytmResult = new HashMap<>();
            SharedPreferences sharedPreferences = PreferenceHelper.getPreferences(this);
            paytmResult.put("gateway", "paytm");
            // This stored order id is only a fallback; it is replaced by ORDERID once the response
            // parses.
            paytmResult.put("orderId", sharedPreferences.getString("current_order", ""));
            try {
                if(data.getStringExtra("body") != null) {
                    String body = data.getStringExtra("body");
                    JSONObject object = new JSONObject(body);
                    response = object.get("txnInfo").toString();
                }
                // The "response" extra is read after "body", so when both are present it wins over
                // body's txnInfo. With neither, response stays empty, parsing it throws, and the
                // catch path runs.
                if(data.getStringExtra("response") != null) {
                    response = data.getStringExtra("response");
                }
                JSONObject responseObj = new JSONObject(response);

                String serverStatus = responseObj.getString("STATUS");
                String responseCode = responseObj.getString("RESPCODE");
                String orderId = responseObj.getString("ORDERID");
                paytmResult.put("orderId", orderId);
                // Success needs STATUS equal to "TXN_SUCCESS" and RESPCODE equal to "01". For
                // example, TXN_SUCCESS with RESPCODE "227" goes to the else branch and carries
                // RESPMSG as the error.
                if(serverStatus != null && serverStatus.equals("TXN_SUCCESS") && responseCode != null
                        && responseCode.equals("01")) {
                    String checksumHash = responseObj.getString("CHECKSUMHASH");
                    String paymentId = responseObj.getString("TXNID");
                    paytmResult.put("signature", checksumHash);
                    paytmResult.put("pgPaymentId", paymentId);
                    paytmResult.put("status", serverStatus);
                    paytmResult.put("bankCode", responseObj.getString("BANKTXNID"));
                } else {
                    paytmResult.put("status", serverStatus);
                    paytmResult.put("bankCode", responseObj.getString("BANKTXNID"));
                    paytmResult.put("error", responseObj.getString("RESPMSG"));

                }
                sendPaytmResult(paytmResult);
            } catch (Exception e) {
                e.printStackTrace();
                paytmResult.put("error", "error during parsing response");
                sendPaytmResult(paytmResult);
            }
        }
        else if (requestCode == 99) {
            // Only logs every extra; this does not affect the outcome decided below.
            if(data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Set<String> keys = bundle.keySet();
                    for (String key : keys) {
                        Log.d("LOG_TAG", "[" + key + "=" + bundle.get(key) + "]");
                    }
                    Log.e("LOG_TAG", "Dumping Intent end");
                }
            }
            JSONObject result = new JSONObject();
            if (resultCode == Activity.RESULT_OK) {
                if(data != null && data.getExtras() != null) {
                    Bundle extras = data.getExtras();
                    String status = extras.getString("Status");
                    String txnRef = extras.getString("txnRef");
                    String txnId = extras.getString("txnId");
                    Object res = extras.get("response");
                        // When there is no "Status" extra, the "response" extra is parsed instead.
                        // Its values replace all three fields, even those that were sent as
                        // separate extras.
                        if (status == null && res != null) {
                            String upiResponse = (String) extras.get("response");
                            // The response is a query string of key=value pairs joined by '&'
                            LinkedHashMap<String, String> resMap = new LinkedHashMap<>();
                            for (String pair : upiResponse.split("&")) {
                                int index = pair.indexOf("=");
                                // Splitting at the first '=' keeps any later '=' in the value:
                                // "txnId=a=b" gives the key "txnId" and the value "a=b".
                                resMap.put(pair.substring(0, index), pair.substring(index + 1));
                            }
                            status = resMap.get("Status");
                            txnRef = resMap.get("txnRef");
                            txnId = resMap.get("txnId");

                        }

                        Log.d("TAG", "Status" + status);
                        Log.d("txnRef", "txnRef" + txnRef);
                        Log.d("txnId", "txnId" + txnId);

                    // A result is accepted when status is SUCCESS in any letter case, or SUBMITTED
                    // with both txnRef and txnId present. For example, "submitted" with a null
                    // txnId is reported as "transaction failed", and an accepted result is always
                    // sent with status "SUCCESS".
                    if(status != null && (status.equalsIgnoreCase("SUCCESS") || ( status.equalsIgnoreCase("SUBMITTED") && txnRef != null
                            && txnId != null) )) {
                        SharedPreferences sharedPreferences = PreferenceHelper.getPreferences(this);
                        try {
                            result.put("orderId", sharedPreferences.getString("current_order", ""));
                            result.put("pgPaymentId", txnId);
                            result.put("gateway", "upi");
                            result.put("status", "SUCCESS");
                            handleUpiResult(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        sendErrorResult("transaction failed");
                    }
                } else {
                    // Reached when the result code is OK but there are no extras. A non-OK result
                    // code gets the same message in the branch below.
                    sendErrorResult("Customer cancelled the transactions");
                }
            } else {
                sendErrorResult("Customer cancelled the transactions");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_layout);
        // A missing "action" extra reads as 0. Like any code without a case, such as 9, 10 or 12,
        // it reaches the default branch, which shows a toast and closes the activity.
        int action = getIntent().getIntExtra("action", 0);
        String genre = getIntent().getStringExtra("genre");
        switch (action) {
            case 1:
                showFragment(new com.bellarix.video.ui.fragment.ProfileFragment(), "profileFragment");
                return;
            case 2:
                showFragment(new SettingsFragment(), "settingsFragment");
                return;
            case 3:
                showFragment(new PriceFragment(), "priceListFragment");
                return;
            case 4:
                showFragment(new ReferFriendFragment(), "referFragment");
                return;
            case 5:
                showFragment(new CustomerSupportFragment(), "helpAndSupport");
                return;
            case 6:
                showFragment(new TermsConditionsFragment(), "termsConditions");
                return;
            case 7:
                finish();
                return;
            case 8:
                finish();
                return;
            // This is the only screen given arguments: the "genre" extra, which may be null, and a
            // flag that shows its toolbar.
            case 11:
                Fragment fragment = new MoreEpisodeFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("genre", genre);
                    arguments.putBoolean("isShowToolBar", true);
                    fragment.setArguments(arguments);
                    showFragment(fragment, "moreFragment");
                return;
            case 13:
                showFragment(new DownloadFragment(), "downloadFragment");
                return;
            default:
                Toast.makeText(this, "Guest mode is not Available ", Toast.LENGTH_SHORT).show();
                finish();
        }
    }

    @Override
    public void onPaymentError(int errorCode, String error, PaymentData paymentData) {
        String errorMsg = getString(R.string.payment_failed);
        // Codes without a case, for example 1, keep the generic payment_failed text.
        switch (errorCode) {
            case 2:
                errorMsg = getString(R.string.no_internet);
                break;
            case 3:
                errorMsg = getString(R.string.invalid_option);
                break;
            case 6:
                errorMsg = getString(R.string.old_tls_version);
                break;
            case 0:
                errorMsg = getString(R.string.user_canceled_payment);
                break;
        }
        // The failure path does not read paymentData, so the order id comes from the stored
        // "current_order" value.
        JSONObject result = new JSONObject();
        try {
            result.put("orderId", PreferenceHelper.getPreferences(this).getString("current_order", ""));
            result.put("error", errorMsg);
            submitRazorpayResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        JSONObject result = new JSONObject();
        try {
            // Unlike the other routes, the order id here comes from PaymentData rather than the
            // stored preference.
            result.put("orderId", paymentData.getOrderId());
            result.put("pgPaymentId", paymentData.getPaymentId());
            result.put("signature", paymentData.getSignature());
            submitRazorpayResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        CryptoUtils.logAppOpen(this);
    }

    /**
     * Serves the "paytm" route. A purchase is logged only when the result has no "error" key,
     * using the order amount divided by 100 as the amount string. In every case, the result then
     * goes to the fragment's view model.
     */
    public final void notifyPriceFragment(JSONObject result) {
        PriceFragment priceListFragment = (PriceFragment)getSupportFragmentManager().findFragmentByTag("priceListFragment");
        if(priceListFragment != null && priceListFragment.isAdded()) {
            if(!result.has("error")){
                String amount = "" + (priceListFragment.paymentOrder.amount / 100);
                priceListFragment.logPurchase(amount, priceListFragment.paymentOrder.orderId,
                        priceListFragment.paymentOrder.currency);
            }
            priceListFragment.viewModel3.submitPayment(result);
        }
    }

    /**
     * Adds userId, gateway and status to the caller's own result object, then posts it with the
     * view model's access token. A failed put is only printed, and the request is still sent.
     */
    public final void submitRazorpayResult(JSONObject result) {
        PriceFragment priceListFragment = (PriceFragment)getSupportFragmentManager().findFragmentByTag
                ("priceListFragment");
        if(priceListFragment != null && priceListFragment.isAdded()) {
            DetailViewModel viewModel = priceListFragment.viewModel3;
            // Loading is turned on before the request is sent. Both handlers receive the view
            // model, and the subscription is stored in its disposable field, replacing any earlier
            // one.
            viewModel.loading.postValue(Boolean.TRUE);
            try {
                result.put("userId", viewModel.userId);
                result.put("gateway", "razorpay");
                result.put("status", "Paid and Subscribed");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            viewModel.disposable = viewModel.paymentRepository.postRequest(viewModel.accessToken, result)
                    .subscribe(new SubscriptionResultHandler(viewModel), new PlanErrorHandler(viewModel));
        }
    }

    /**
     * Closes the UPI app chooser before handing over the result. dismissAllowingStateLoss lets the
     * dismissal go ahead even after the activity's state has been saved.
     */
    public final void handleUpiResult(JSONObject result) {
        UpiAppsBottomSheet upiAppsBottomSheet = (UpiAppsBottomSheet)getSupportFragmentManager()
                .findFragmentByTag("upiFragment");
        if(upiAppsBottomSheet != null && (upiAppsBottomSheet.isAdded() ||
                upiAppsBottomSheet.isVisible())) {
            upiAppsBottomSheet.dismissAllowingStateLoss();
        }
        // Unlike the "paytm" route, this calls the fragment's own submitPaymentResult instead of
        // its view model.
        PriceFragment priceListFragment = (PriceFragment)getSupportFragmentManager().findFragmentByTag("priceListFragment");
        if(priceListFragment != null && priceListFragment.isAdded()) {
            priceListFragment.submitPaymentResult(result);
        }
    }

}
