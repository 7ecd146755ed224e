/*
 * Reports a cancelled PayPal checkout to PriceFragment, sending the order id stored under
 * "current_order" in the app preferences with the error "User Cancelled" and gateway "Paypal"
 * through submitPaymentDetails.
 */
package app.ui.observers;

import android.content.SharedPreferences;

import com.paypal.checkout.cancel.OnCancel;
import com.bellarix.video.ui.fragment.PriceFragment;

import org.json.JSONObject;

import app.prefs.PreferenceHelper;

public final class PayPalCancelListener implements OnCancel {

    public final PriceFragment fragment;

    public PayPalCancelListener(PriceFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void onCancel() {
        PriceFragment fragment = this.fragment;
        JSONObject orderData = new JSONObject();
        SharedPreferences preferences = PreferenceHelper.getPreferences(fragment.activity);
        try {
            // A missing preference yields an empty orderId; any exception from building the JSON
            // or from submitPaymentDetails is printed and swallowed.
            orderData.put("orderId", preferences.getString("current_order", ""));
            orderData.put("error", "User Cancelled");
            orderData.put("gateway", "Paypal");
            fragment.submitPaymentDetails(orderData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
