/*
 * After an order capture completes, logs the capture result together with the approval's order and
 * payer ids. It then builds a JSON body pairing the stored current_order id with the approval's
 * order id and payer user id, and passes it to the price fragment's submitPaymentDetails.
 */
package app.ui.observers;

import android.content.SharedPreferences;
import android.util.Log;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.bellarix.video.ui.fragment.PriceFragment;

import org.json.JSONObject;

public final class PaypalCaptureListener implements OnCaptureComplete {
    public final PriceFragment fragment;
    public final Approval approval;

    @Override
    public final void onCaptureComplete(CaptureOrderResult captureOrderResult) {
        PriceFragment priceFragment = this.fragment;
        Approval approval = this.approval;
        priceFragment.getClass();
        Log.d("CaptureOrder", String.format("CaptureOrderResult: %s", captureOrderResult));
        Log.d("CaptureOrder", String.format("CaptureOrderResult: %s", approval.getData().getOrderId()));
        Log.d("CaptureOrder", String.format("CaptureOrderResult: %s", approval.getData().getPayerId()));
        JSONObject jSONObject = new JSONObject();
        SharedPreferences preferences = m4.a_2.a(priceFragment.activity);
        try {
            // current_order is read from the preferences returned by m4.a_2.a. If the key is
            // absent, the default given here is sent as orderId.
            jSONObject.put("orderId", preferences.getString("current_order", ""));
            jSONObject.put("gateway", "Paypal");
            jSONObject.put("pgPaymentId", approval.getData().getOrderId());
            jSONObject.put("paypalUserId", approval.getData().getPayer().getUserId());
            priceFragment.submitPaymentDetails(jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PaypalCaptureListener(PriceFragment priceFragment, Approval approval) {
        this.fragment = priceFragment;
        this.approval = approval;
    }
}
