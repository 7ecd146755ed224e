/*
 * Lists payment gateways filtered by a status value. The status is posted in a JSON body to the
 * listPaymentGateways endpoint with no headers, and ForwardCallbackSeven stores the
 * PaymentGatewayResponse or error on the emitter and then completes it.
 */
package app.repository;

import app.callbacks.ResultForwarderH;
import app.callbacks.VoidForwarderF;
import app.events.PaymentGatewayResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class ListPaymentGatewaysRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final String status;

   public ListPaymentGatewaysRequest(ApiComponent component, String status) {
      this.component = component;
      this.status = status;
   }

   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      String status = this.status;
      ForwardCallbackSeven listener = new ForwardCallbackSeven(callback);
      HashMap headers = new HashMap();
      JSONObject body = null;

      try {
         body = new JSONObject();
         // With a null status the body goes out as an empty object, because JSONObject.put removes
         // the key for a null value.
         body.put("status", status);
      } catch (Exception exception) {
         // A JSONException is wrapped in a failed ResultHolder and forwarded to the listener.
         listener.onResult(new ResultHolder<>(exception));
      }

      String path = "/api/v1.0/listPaymentGateways";
      VoidForwarderF errorListener = new VoidForwarderF(listener, 1);
      ResultForwarderH responseListener = new ResultForwarderH(listener, 1);
      requestHelper.sendRequest(1, responseListener, errorListener, PaymentGatewayResponse.class, path, headers, body);
   }
}
