/*
 * Receives the watch-history response and hands a successful one to CachePackagesTask on the
 * database executor. A failed result, or an executor that throws, only completes the emitter
 * without setting a result.
 */
package app.repository;

import com.bellarix.video.database.BellarixRoomDatabase;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class CachePackagesCallback implements RequestCallbacks.ResultListener {
   /**
    * Its service supplies the local store that the task reads from and writes into.
    */
   public final PackagesComponent component;
   public final CompletionHandler callback;

   @Override
   public final void onResult(ResultHolder result) {
      if(result.isSuccess()) {
         try {
            BellarixRoomDatabase.dbExecutor.execute(new CachePackagesTask(this, result, callback));
         } catch (Exception exception) {
            exception.printStackTrace();
            callback.complete();
         }

      } else {
         callback.complete();
      }

   }

   public CachePackagesCallback(PackagesComponent component, RequestObservable.ResultEmitter callback) {
      this.component = component;
      this.callback = callback;
   }
}
