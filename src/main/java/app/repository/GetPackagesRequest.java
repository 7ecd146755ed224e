/*
 * Fetches the package price list for a country and platform by posting both, together with the
 * user id, to the getPackages endpoint, expecting a PriceListResponse. The outcome goes to
 * SignalCallback, which is built around the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarderG;
import app.callbacks.VoidForwarderH;
import app.events.PriceListResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class GetPackagesRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final String countryCode;
   public final String platform;
   public final String userId;

   public GetPackagesRequest(ApiComponent component, String countryCode, String platform, String userId) {
      this.component = component;
      this.countryCode = countryCode;
      this.platform = platform;
      this.userId = userId;
   }

   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      String countryCode = this.countryCode;
      String platform = this.platform;
      String userId = this.userId;
      SignalCallback listener = new SignalCallback(callback);
      HashMap headers = new HashMap();
      JSONObject body = null;

      // JSONObject.put drops a key whose value is null, so a null countryCode, platform or userId
      // is left out of the body rather than sent as null.
      try {
         body = new JSONObject();
         body.put("platform", platform);
         body.put("countryCode", countryCode);
         body.put("userId", userId);
      } catch (Exception exception) {
         // If building the body throws, SignalCallback gets a failed ResultHolder carrying the
         // exception.
         listener.onResult(new ResultHolder<>(exception));
      }

      String path = "/api/v1.0/getPackages";
      VoidForwarderH errorListener = new VoidForwarderH(listener, 3);
      ResultForwarderG responseListener = new ResultForwarderG(listener, 3);
      requestHelper.sendRequest(1, responseListener, errorListener, PriceListResponse.class, path, headers, body);
   }
}
