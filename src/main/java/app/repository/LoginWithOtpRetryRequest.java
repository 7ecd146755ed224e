/*
 * Posts a caller-built JSON payload to the loginWithOtp endpoint and parses the reply as a
 * LoginResponse. ForwardCallbackFour stores the result or error on the emitter and completes it.
 */
package app.repository;

import app.callbacks.ResultForwarderJ;
import app.callbacks.VoidForwarderJ;
import app.events.LoginResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class LoginWithOtpRetryRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final JSONObject payload;

   public LoginWithOtpRetryRequest(ApiComponent component, JSONObject payload) {
      this.component = component;
      this.payload = payload;
   }

   /**
    * Unlike LoginWithOtpRequest, which uses ApiResponse and LoginWithOtpCallback, no body is built
    * here, so a null payload is passed straight to sendRequest.
    */
   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      JSONObject payload = this.payload;
      ForwardCallbackFour listener = new ForwardCallbackFour(callback);
      HashMap headers = new HashMap();
      String path = "/api/v1.0/loginWithOtp";
      VoidForwarderJ errorListener = new VoidForwarderJ(listener, 0);
      ResultForwarderJ responseListener = new ResultForwarderJ(listener, 0);
      requestHelper.sendRequest(1, responseListener, errorListener, LoginResponse.class, path, headers, payload);
   }
}
