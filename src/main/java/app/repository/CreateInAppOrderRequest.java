/*
 * Creates an in-app purchase order. The product's fields are packed into a JSON body, the access
 * token goes in an accesstoken header, and the request is sent to the createInAppOrder endpoint
 * expecting an OrderResponse. The response and any error both reach ForwardCallbackSix, which
 * stores the result on the emitter and completes it.
 */
package app.repository;

import android.util.Log;

import app.callbacks.ResultForwarderH;
import app.callbacks.VoidForwarderF;
import app.events.OrderResponse;
import app.events.ProductInfo;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class CreateInAppOrderRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final String paymentGatewayId;
   /**
    * Only the price, description, title and planId of this product are read here.
    */
   public final ProductInfo product;
   public final String userId;
   public final String accessToken;

   public CreateInAppOrderRequest(ApiComponent component, String paymentGatewayId, ProductInfo product, String userId, String accessToken) {
      super();
      this.component = component;
      this.paymentGatewayId = paymentGatewayId;
      this.product = product;
      this.userId = userId;
      this.accessToken = accessToken;
   }

   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      String paymentGatewayId = this.paymentGatewayId;
      ProductInfo product = this.product;
      String userId = this.userId;
      String accessToken = this.accessToken;
      ForwardCallbackSix listener = new ForwardCallbackSix(callback);
      Log.d("TAG", "prices in inappp" + product.price);
      HashMap headers = new HashMap();
      headers.put("accesstoken", accessToken);
      JSONObject body = new JSONObject();

      try {
         // The body reuses product fields under other names: description is sent as currency,
         // title as packageId and planId as countryCode, while price goes in as amount.
         body.put("platform", "Android Phone");
         body.put("userId", userId);
         body.put("currency", product.description);
         body.put("packageId", product.title);
         body.put("countryCode", product.planId);
         body.put("amount", product.price);
         body.put("paymentGatewayId", paymentGatewayId);
      } catch (Exception exception) {
         exception.printStackTrace();
         // A failure while filling the body is printed and also delivered to the listener as a
         // failed ResultHolder.
         listener.onResult(new ResultHolder<>(exception));
      }

      String path = "/api/v1.0/createInAppOrder";
      VoidForwarderF errorListener = new VoidForwarderF(listener, 0);
      ResultForwarderH responseListener = new ResultForwarderH(listener, 0);
      requestHelper.sendRequest(1, responseListener, errorListener, OrderResponse.class, path, headers, body);
   }
}
