/*
 * Receives the result of the active-reels request. A successful result is handed to the database
 * executor as a DispatchTask carrying this callback, the result and the emitter, while a failure
 * completes the emitter directly.
 */
package app.repository;

import com.bellarix.video.database.BellarixRoomDatabase;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.tasks.DispatchTask;
import app.util.event.ResultHolder;

public final class ActiveReelsCallback implements RequestCallbacks.ResultListener {
   public final GetActiveReelsRequest request;
   public final CompletionHandler callback;

   public ActiveReelsCallback(GetActiveReelsRequest request, RequestObservable.ResultEmitter callback) {
      this.request = request;
      this.callback = callback;
   }

   /**
    * If the executor throws on execute, the stack trace is printed and the emitter completes with
    * no result set.
    */
   @Override
   public final void onResult(ResultHolder result) {
      if(result.isSuccess()) {
         try {
            BellarixRoomDatabase.dbExecutor.execute(new DispatchTask(1, this, result, callback));
         } catch (Exception exception) {
            exception.printStackTrace();
            callback.complete();
         }

      } else {
         callback.complete();
      }

   }
}
