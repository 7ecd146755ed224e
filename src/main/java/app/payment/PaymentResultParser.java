/*
 * Lazily creates one shared instance by double-checked locking on the class monitor, the volatile
 * field making the finished object visible to other threads; onPaymentResult reads MID and
 * ORDER_ID from an envelope's payload.
 */
package app.payment;

import app.codec.ResponseEnvelope;

import java.util.HashMap;

import okhttp3.MediaType;

public final class PaymentResultParser {

    public static volatile PaymentResultParser instance;

    public PaymentResultParser() {
        MediaType.get("application/json; charset=utf-8");
    }

    public static PaymentResultParser getInstance() {
        if (instance == null) {
            synchronized (PaymentResultParser.class) {
                if (instance == null) {
                    instance = new PaymentResultParser();
                }
            }
        }
        return instance;
    }

    public final void onPaymentResult(ResponseEnvelope responseEnvelope) {
        // A null envelope or payload returns early; a payload that is not a HashMap throws
        // ClassCastException on the next line.
        if (responseEnvelope == null || responseEnvelope.payload == null) {
            return;
        }

        HashMap responseMap = (HashMap) responseEnvelope.payload;
        String mid = (String) responseMap.get("MID");
        String orderId = (String) responseMap.get("ORDER_ID");

    }

}
