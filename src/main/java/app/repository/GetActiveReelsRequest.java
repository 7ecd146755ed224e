/*
 * Requests the active reels for a user by posting the user id to the getReels/active endpoint with
 * empty headers, expecting a ReelListResponse. ActiveReelsCallback receives the outcome and, on
 * success, dispatches further work on the database executor with this request as context.
 */
package app.repository;

import app.callbacks.ResultForwarderF;
import app.callbacks.VoidForwarderD;
import app.events.ReelListResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class GetActiveReelsRequest implements RequestTask<ResultHolder> {
   public final ServiceComponent service;
   public final String userId;

   public GetActiveReelsRequest(ServiceComponent service, String userId) {
      this.service = service;
      this.userId = userId;
   }

   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.service.requestHelper;
      String userId = this.userId;
      ActiveReelsCallback listener = new ActiveReelsCallback(this, callback);
      HashMap headers = new HashMap();
      JSONObject body = null;

      try {
         body = new JSONObject();
         // A null userId leaves the body as an empty JSON object, which is still sent.
         if(userId != null) {
            body.put("userId", userId);
         }
      } catch (Exception exception) {
         // The failed ResultHolder goes through ActiveReelsCallback, whose failure branch only
         // completes the emitter.
         listener.onResult(new ResultHolder<>(exception));
      }

      String path = "/api/v1.0/getReels/active";
      VoidForwarderD errorListener = new VoidForwarderD(listener, 2);
      ResultForwarderF responseListener = new ResultForwarderF(listener, 2);
      requestHelper.sendRequest(1, responseListener, errorListener, ReelListResponse.class, path, headers, body);
   }
}
