/*
 * Creates a subscription order for one package. It picks the package price for the requested
 * country, builds a JSON body with currency, amount and ids, and sends it with the access token
 * header to the createOrder endpoint expecting an OrderResponse. ForwardCallbackTwo stores
 * whatever comes back, result or error, on the emitter and completes it.
 */
package app.repository;

import app.callbacks.ResultForwarderI;
import app.callbacks.VoidForwarderL;
import app.events.OrderResponse;
import app.events.PriceListResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import helpers.MapUtils;
import app.util.event.ResultHolder;
import app.util2.AppUtils;
import network.request.RequestHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class CreateOrderRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final String paymentGatewayId;
   public final PriceListResponse.SubscriptionPackage packageInfo;
   public final String userId;
   public final String accessToken;
   public final String countryCode;
   /**
    * Optional payment mode; the body carries it only when it is non-null.
    */
   public final String payMode;
   /**
    * Always null here, because the constructor sets it that way and the field is final.
    */
   public final String payChannel;

   public CreateOrderRequest(ApiComponent component, String paymentGatewayId, PriceListResponse.SubscriptionPackage packageInfo, String userId, String accessToken, String countryCode, String payMode) {
      super();
      this.component = component;
      this.paymentGatewayId = paymentGatewayId;
      this.packageInfo = packageInfo;
      this.userId = userId;
      this.accessToken = accessToken;
      this.countryCode = countryCode;
      this.payMode = payMode;
      this.payChannel = null;
   }

   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      String paymentGatewayId = this.paymentGatewayId;
      PriceListResponse.SubscriptionPackage packageInfo = this.packageInfo;
      String userId = this.userId;
      String accessToken = this.accessToken;
      String countryCode = this.countryCode;
      String payMode = this.payMode;
      String payChannel = this.payChannel;
      ForwardCallbackTwo listener = new ForwardCallbackTwo(callback);
      HashMap headers = MapUtils.singletonHashMap("accesstoken", accessToken);
      List<PriceListResponse.PriceDetails> prices = packageInfo.prices;
      HashMap dataMap = AppUtils.responseCodeMessages;
      // Only the first matching entry counts, and price is left null once the list runs out
      // without a match. Example: a countryCode of IN with prices for us and in stops on the
      // second entry.
      Iterator<PriceListResponse.PriceDetails> iterator = prices.iterator();
      PriceListResponse.PriceDetails price;
      // picks the price whose country code matches, ignoring case
      do {
         if(!iterator.hasNext()) {
            price = null;
            break;
         }
         price = iterator.next();
      } while(!price.countryCode.toLowerCase().equals(countryCode.toLowerCase()));

      JSONObject body = new JSONObject();

      try {
         body.put("platform", "Android Phone");
         body.put("userId", userId);
         // Currency and amount come from the matched price entry, while countryCode is the
         // caller's value as given, not the entry's spelling.
         body.put("currency", price.currency);
         body.put("packageId", packageInfo.id);
         body.put("countryCode", countryCode);
         body.put("amount", price.value);
         body.put("paymentGatewayId", paymentGatewayId);
         if(payMode != null) {
            body.put("payMode", payMode);
         }
         if(payMode != null) {
            body.put("payChannel", payChannel);
         }
      } catch (Exception exception) {
         exception.printStackTrace();
         // A JSONException while filling the body is printed and passed to the listener as a
         // failed ResultHolder.
         listener.onResult(new ResultHolder<>(exception));
      }

      String path = "/api/v1.0/createOrder";
      VoidForwarderL errorListener = new VoidForwarderL(listener, 0);
      ResultForwarderI responseListener = new ResultForwarderI(listener, 0);
      requestHelper.sendRequest(1, responseListener, errorListener, OrderResponse.class, path, headers, body);
   }
}
