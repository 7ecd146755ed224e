/*
 * Records a like state for a reel and user. The reel id, user id and liked flag are posted to the
 * updateLikes endpoint, expecting a ReelLikeResponse. UpdateLikesCallback receives the outcome
 * and, on success, hands it to UpdateLikesTask for local updates.
 */
package app.repository;

import app.callbacks.ResultForwarderG;
import app.callbacks.VoidForwarderH;
import app.events.ReelLikeResponse;
import app.observable.RequestObservable;
import app.task.RequestTask;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class UpdateLikesRequest implements RequestTask<ResultHolder> {
   public final ServiceComponent service;
   public final String reelId;
   /**
    * Sent as a JSON boolean, not as a string.
    */
   public final boolean liked;
   public final String userId;

   public UpdateLikesRequest(ServiceComponent service, String reelId, boolean liked, String userId) {
      this.service = service;
      this.reelId = reelId;
      this.liked = liked;
      this.userId = userId;
   }

   @Override
   public final void execute(RequestObservable.ResultEmitter callback) throws Exception {
      RequestHelper requestHelper = this.service.requestHelper;
      String reelId = this.reelId;
      boolean liked = this.liked;
      String userId = this.userId;
      UpdateLikesCallback listener = new UpdateLikesCallback(this, callback);
      HashMap headers = new HashMap();
      JSONObject body = null;

      try {
         body = new JSONObject();
         body = new JSONObject();
         // A null reelId or userId drops that key from the body, because JSONObject.put removes
         // null values; liked is present in every body.
         body.put("reelId", reelId);
         body.put("userId", userId);
         body.put("liked", liked);
      } catch (Exception exception) {
         // The exception reaches UpdateLikesCallback as a failed result, which only completes the
         // emitter.
         listener.onResult(new ResultHolder<>(exception));
      }

      String path = "/api/v1.0/updateLikes";
      VoidForwarderH errorListener = new VoidForwarderH(listener, 1);
      ResultForwarderG responseListener = new ResultForwarderG(listener, 1);
      requestHelper.sendRequest(1, responseListener, errorListener, ReelLikeResponse.class, path, headers, body);
   }
}
