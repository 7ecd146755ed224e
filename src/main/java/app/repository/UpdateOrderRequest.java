/*
 * Sends a caller-built order update to the updateOrder endpoint with the access token as an
 * accesstoken header, expecting a SubscriptionResponse. ForwardCallbackEight stores the result or
 * error on the emitter and completes it.
 */
package app.repository;

import app.callbacks.ResultForwarderF;
import app.callbacks.VoidForwarderD;
import app.events.SubscriptionResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import helpers.MapUtils;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class UpdateOrderRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   /**
    * Posted unchanged, so the caller supplies every field of the update.
    */
   public final JSONObject body;
   public final String accessToken;

   public UpdateOrderRequest(ApiComponent component, JSONObject body, String accessToken) {
      super();
      this.component = component;
      this.body = body;
      this.accessToken = accessToken;
   }

   /**
    * Nothing is checked before sending; a null body is passed to sendRequest as it is.
    */
   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      JSONObject body = this.body;
      String accessToken = this.accessToken;
      ForwardCallbackEight listener = new ForwardCallbackEight(callback);
      HashMap headers = MapUtils.singletonHashMap("accesstoken", accessToken);
      String path = "/api/v1.0/updateOrder";
      VoidForwarderD errorListener = new VoidForwarderD(listener, 0);
      ResultForwarderF responseListener = new ResultForwarderF(listener, 0);
      requestHelper.sendRequest(1, responseListener, errorListener, SubscriptionResponse.class, path, headers, body);
   }
}
