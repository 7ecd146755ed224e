/*
 * Asks the server to start a password reset for an email address. The address is sent in a JSON
 * body to the forgotPassword endpoint with no headers, and the ApiResponse or error goes to a
 * ForgotPasswordCallback built around the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarderD;
import app.callbacks.VoidForwarderE;
import app.events.ApiResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class ForgotPasswordRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final String email;

   public ForgotPasswordRequest(ApiComponent component, String email) {
      this.component = component;
      this.email = email;
   }

   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      String email = this.email;
      ForgotPasswordCallback listener = new ForgotPasswordCallback(callback);
      JSONObject jsonObject = new JSONObject();

      // A null email leaves the body empty, because JSONObject.put removes the key for a null
      // value.
      try {
         jsonObject.put("email", email);
      } catch (Exception exception) {
         exception.printStackTrace();
      }

      HashMap headers = new HashMap();
      String path = "/api/v1.0/forgotPassword";
      VoidForwarderE errorListener = new VoidForwarderE(listener, 2);
      ResultForwarderD responseListener = new ResultForwarderD(listener, 2);
      requestHelper.sendRequest(1, responseListener, errorListener, ApiResponse.class, path, headers, jsonObject);
   }
}
