/*
 * Builds an activation request whose path carries the given code in its query string and sends it
 * with a fixed User-Agent header and no body. Both the parsed ApiResponse and any error go to a
 * ForwardCallbackFive, which stores the result on the emitter and completes it.
 */
package app.repository;

import app.callbacks.ResultForwarderH;
import app.callbacks.VoidForwarderF;
import app.events.ApiResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import helpers.MapUtils;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.text.MessageFormat;
import java.util.HashMap;

public final class ActivateEmailRequest implements RequestTask<ResultHolder> {
   public final ApiComponent component;
   public final String code;
   public final String email;

   public ActivateEmailRequest(ApiComponent component, String code, String email) {
      this.component = component;
      this.code = code;
      this.email = email;
   }

   /**
    * MessageFormat writes a null code as the text null, and the code goes into the query string as
    * given, without URL encoding.
    */
   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.component.requestHelper;
      String code = this.code;
      String email = this.email;
      ForwardCallbackFive listener = new ForwardCallbackFive(callback);
      HashMap headers = MapUtils.singletonHashMap("User-Agent", "SampleApp;Android");
      String path = MessageFormat.format("/api/v1.0/activateEmail?code={0}", code, email);
      VoidForwarderF errorListener = new VoidForwarderF(listener, 2);
      ResultForwarderH responseListener = new ResultForwarderH(listener, 2);
      requestHelper.sendRequest(0, responseListener, errorListener, ApiResponse.class, path, headers, null);
   }
}
