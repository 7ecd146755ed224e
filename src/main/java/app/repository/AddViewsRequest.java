/*
 * Posts the reel id to the add-views endpoint with an empty header map and a JSON body, expecting
 * a ReelViewResponse. AddViewsCallback receives the outcome and, through AddViewsTask, may update
 * local state before completing the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarderK;
import app.callbacks.VoidForwarderK;
import app.events.ReelViewResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class AddViewsRequest implements RequestTask<ResultHolder> {
   public final ServiceComponent service;
   public final String reelId;

   public AddViewsRequest(ServiceComponent service, String reelId) {
      this.service = service;
      this.reelId = reelId;
   }

   /**
    * A null reelId leaves the body as an empty JSON object rather than null. If building the body
    * throws, the listener gets a failed ResultHolder wrapping the exception.
    */
   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.service.requestHelper;
      String reelId = this.reelId;
      AddViewsCallback listener = new AddViewsCallback(this, callback);
      HashMap headers = new HashMap();
      JSONObject body = null;

      try {
         body = new JSONObject();
         if(reelId != null) {
            body.put("reelId", reelId);
         }
      } catch (Exception exception) {
         listener.onResult(new ResultHolder<>(exception));
      }

      String path = "/api/v1.0/addViews";
      VoidForwarderK errorListener = new VoidForwarderK(listener, 3);
      ResultForwarderK responseListener = new ResultForwarderK(listener, 3);
      requestHelper.sendRequest(1, responseListener, errorListener, ReelViewResponse.class, path, headers, body);
   }
}
