/*
 * Receives the new order's id from the PayPal SDK and only writes it to the debug log.
 */
package app.payment;

import android.util.Log;

import com.paypal.checkout.createorder.CreateOrderActions;

/** Logs the id PayPal gave the order the app created for a checkout. */
public final class OrderCallback implements CreateOrderActions.OnOrderCreated {
    @Override
    public void onCreated(String orderId) {
        Log.d("CreateOrder", "Order created: " + orderId);
    }
}
