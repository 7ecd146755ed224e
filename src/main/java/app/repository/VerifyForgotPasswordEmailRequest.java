/*
 * Checks a password-reset code for an email address. Both values are URL-encoded into the query
 * string of the verifyForgetPasswordEmail path, which is sent with a fixed User-Agent header and
 * no body. ForwardCallbackOne stores the ApiResponse or error on the emitter and completes it.
 */
package app.repository;

import app.callbacks.ResultForwarderE;
import app.callbacks.VoidForwarderC;
import app.events.ApiResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import helpers.MapUtils;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashMap;

public final class VerifyForgotPasswordEmailRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final String resetCode;
   public final String email;

   public VerifyForgotPasswordEmailRequest(ApiComponent component, String resetCode, String email) {
      this.component = component;
      this.resetCode = resetCode;
      this.email = email;
   }

   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      String resetCode = this.resetCode;
      String email = this.email;
      ForwardCallbackOne listener = new ForwardCallbackOne(callback);
      HashMap headers = MapUtils.singletonHashMap("User-Agent", "SampleApp;Android");
      // Both strings are URL-encoded before MessageFormat inserts them. A null argument is
      // written as the text null.
      String path = MessageFormat.format("/api/v1.0/verifyForgetPasswordEmail?resetcode={0}&email={1}", URLEncoder.encode(String.valueOf(resetCode), "UTF-8"), URLEncoder.encode(String.valueOf(email), "UTF-8"));
      VoidForwarderC errorListener = new VoidForwarderC(listener, 2);
      ResultForwarderE responseListener = new ResultForwarderE(listener, 2);
      requestHelper.sendRequest(0, responseListener, errorListener, ApiResponse.class, path, headers, null);
   }
}
