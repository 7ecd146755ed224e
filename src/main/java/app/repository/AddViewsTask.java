/*
 * Runs on the database executor after a successful add-views call. When the response reports no
 * error and status code 0, it queues a LikeStateTask with the owning request's service, and then
 * it forwards the result to the emitter.
 */
package app.repository;

import com.bellarix.video.database.BellarixRoomDatabase;

import app.events.ApiResponse;
import app.events.ReelViewResponse;
import app.progress.LikeStateTask;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class AddViewsTask implements Runnable {
   public final AddViewsCallback owner;
   public final ResultHolder result;
   public final CompletionHandler callback;

   /**
    * The result is stored and the emitter completed whatever the status code, including when the
    * response carries an error.
    */
   @Override
   public final void run() {
      AddViewsCallback owner = this.owner;
      ResultHolder result = this.result;
      CompletionHandler callback = this.callback;
      ApiResponse response = (ReelViewResponse) result.value;
      if(!response.hasError && response.statusCode == 0) {
         ServiceComponent service = owner.request.service;
         BellarixRoomDatabase.dbExecutor.execute(new LikeStateTask(7, service, response));
      }
      callback.setResult(result);
      callback.complete();
   }

   public AddViewsTask(AddViewsCallback owner, ResultHolder result, CompletionHandler callback) {
      this.owner = owner;
      this.result = result;
      this.callback = callback;
   }
}
