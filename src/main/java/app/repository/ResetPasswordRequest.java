/*
 * Sets a new password for an email account. The email, new password and confirmation are posted in
 * a JSON body to the resetPassword endpoint with no headers, and ForwardCallbackThree stores the
 * ApiResponse or error on the emitter and completes it.
 */
package app.repository;

import app.callbacks.ResultForwarderC;
import app.callbacks.VoidForwarderG;
import app.events.ApiResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class ResetPasswordRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final String email;
   public final String newPassword;
   /**
    * Sent as given; no comparison with newPassword happens in this class.
    */
   public final String confirmPassword;

   public ResetPasswordRequest(ApiComponent component, String email, String newPassword, String confirmPassword) {
      this.component = component;
      this.email = email;
      this.newPassword = newPassword;
      this.confirmPassword = confirmPassword;
   }

   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      String email = this.email;
      String newPassword = this.newPassword;
      String confirmPassword = this.confirmPassword;
      ForwardCallbackThree listener = new ForwardCallbackThree(callback);
      JSONObject body = new JSONObject();

      // Null values leave their keys out of the body. A JSONException is printed but not
      // forwarded, and the request is still sent.
      try {
         body.put("email", email);
         body.put("newPassword", newPassword);
         body.put("confirmPassword", confirmPassword);
      } catch (Exception exception) {
         exception.printStackTrace();
      }

      HashMap headers = new HashMap();
      String path = "/api/v1.0/resetPassword";
      VoidForwarderG errorListener = new VoidForwarderG(listener, 2);
      ResultForwarderC responseListener = new ResultForwarderC(listener, 2);
      requestHelper.sendRequest(1, responseListener, errorListener, ApiResponse.class, path, headers, body);
   }
}
