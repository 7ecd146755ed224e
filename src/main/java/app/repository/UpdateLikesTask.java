/*
 * Runs on the database executor after a successful update-likes call. When the ReelLikeResponse
 * has no error and status code 0, it queues a ReelStoreTask with the request's service, and then
 * it forwards the result to the emitter.
 */
package app.repository;

import com.bellarix.video.database.BellarixRoomDatabase;

import app.events.ApiResponse;
import app.events.ReelLikeResponse;
import app.progress.ReelStoreTask;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class UpdateLikesTask implements Runnable {
   public final UpdateLikesCallback owner;
   public final ResultHolder result;
   public final CompletionHandler callback;

   @Override
   public final void run() {
      UpdateLikesCallback owner = this.owner;
      ResultHolder result = this.result;
      CompletionHandler callback = this.callback;
      // The cast assumes the value is a ReelLikeResponse, which matches the response class that
      // UpdateLikesRequest passes to sendRequest.
      ApiResponse response = (ReelLikeResponse) result.value;
      if(!response.hasError && response.statusCode == 0) {
         ServiceComponent service = owner.request.service;
         BellarixRoomDatabase.dbExecutor.execute(new ReelStoreTask(2, service, response));
      }
      callback.setResult(result);
      callback.complete();
   }

   public UpdateLikesTask(UpdateLikesCallback owner, ResultHolder result, CompletionHandler callback) {
      this.owner = owner;
      this.result = result;
      this.callback = callback;
   }
}
