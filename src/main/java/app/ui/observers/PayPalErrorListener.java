/*
 * Reports a failed PayPal checkout to PriceFragment by submitting payment details twice. The first
 * payload holds the stored "current_order" id, the error reason, gateway "Paypal" and, when
 * present, the PayPal order id as paypalOrderId. The second holds the same id, reason and gateway
 * plus pgPaymentId.
 */
package app.ui.observers;

import android.content.SharedPreferences;

import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.bellarix.video.ui.fragment.PriceFragment;

import org.json.JSONObject;

import app.prefs.PreferenceHelper;

public final class PayPalErrorListener implements OnError {

    public final PriceFragment fragment;

    public PayPalErrorListener(PriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        PriceFragment fragment = this.fragment;
        final String errorMessage = errorInfo.getReason();
        final String orderId = errorInfo.getOrderId();
        JSONObject orderData = new JSONObject();
        SharedPreferences preferences = PreferenceHelper.getPreferences(fragment.activity);
        try {
            orderData.put("orderId", preferences.getString("current_order", ""));
            orderData.put("error", errorMessage);
            orderData.put("gateway", "Paypal");
            // paypalOrderId is added only when the error names an order.
            if (orderId != null) {
                orderData.put("paypalOrderId", orderId);
            }
            fragment.submitPaymentDetails(orderData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Each block catches and prints its own exceptions, so a failure in the first still lets
        // the second run.
        JSONObject object = new JSONObject();
        SharedPreferences preferences1 = PreferenceHelper.getPreferences(fragment.activity);
        try {
            object.put("orderId", preferences1.getString("current_order", ""));
            object.put("error", errorInfo.getReason());
            object.put("gateway", "Paypal");
            object.put("pgPaymentId", errorInfo.getOrderId());
            fragment.submitPaymentDetails(object);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
