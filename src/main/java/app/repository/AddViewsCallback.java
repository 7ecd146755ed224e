/*
 * Receives the add-views response and, on success, queues an AddViewsTask on the database executor
 * to process it. On failure the emitter is completed without a stored result.
 */
package app.repository;

import com.bellarix.video.database.BellarixRoomDatabase;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class AddViewsCallback implements RequestCallbacks.ResultListener {
   public final AddViewsRequest request;
   public final CompletionHandler callback;

   /**
    * A failed result and a throwing executor both end in complete() alone, so consumers see
    * completion with no result set.
    */
   @Override
   public final void onResult(ResultHolder result) {
      if(result.isSuccess()) {
         try {
            BellarixRoomDatabase.dbExecutor.execute(new AddViewsTask(this, result, callback));
         } catch (Exception exception) {
            exception.printStackTrace();
            callback.complete();
         }

      } else {
         callback.complete();
      }

   }

   public AddViewsCallback(AddViewsRequest request, RequestObservable.ResultEmitter callback) {
      this.request = request;
      this.callback = callback;
   }
}
