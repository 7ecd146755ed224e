/*
 * Receives the update-likes response and, when it succeeded, schedules an UpdateLikesTask on the
 * database executor with itself, the result and the emitter.
 */
package app.repository;

import com.bellarix.video.database.BellarixRoomDatabase;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class UpdateLikesCallback implements RequestCallbacks.ResultListener {
   public final UpdateLikesRequest request;
   public final CompletionHandler callback;

   public UpdateLikesCallback(UpdateLikesRequest request, RequestObservable.ResultEmitter callback) {
      this.request = request;
      this.callback = callback;
   }

   /**
    * A failed result, or an executor that throws on execute, leads to complete() with no result
    * set.
    */
   @Override
   public final void onResult(ResultHolder result) {
      if(result.isSuccess()) {
         try {
            BellarixRoomDatabase.dbExecutor.execute(new UpdateLikesTask(this, result, callback));
         } catch (Exception exception) {
            exception.printStackTrace();
            callback.complete();
         }

      } else {
         callback.complete();
      }

   }
}
