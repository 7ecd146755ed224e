/*
 * Sends a caller-built JSON payload to the loginWithOtp endpoint with no headers and hands the
 * ApiResponse or error to a LoginWithOtpCallback built around the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarderE;
import app.callbacks.VoidForwarderC;
import app.events.ApiResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class LoginWithOtpRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final JSONObject payload;

   public LoginWithOtpRequest(ApiComponent component, JSONObject payload) {
      this.component = component;
      this.payload = payload;
   }

   /**
    * The payload is passed through as given, so the caller decides its fields.
    * LoginWithOtpRetryRequest posts to the same path but parses the reply as a LoginResponse and
    * forwards it unchanged.
    */
   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      JSONObject payload = this.payload;
      LoginWithOtpCallback listener = new LoginWithOtpCallback(callback);
      HashMap headers = new HashMap();
      String path = "/api/v1.0/loginWithOtp";
      VoidForwarderC errorListener = new VoidForwarderC(listener, 1);
      ResultForwarderE responseListener = new ResultForwarderE(listener, 1);
      requestHelper.sendRequest(1, responseListener, errorListener, ApiResponse.class, path, headers, payload);
   }
}
