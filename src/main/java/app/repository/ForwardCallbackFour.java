/*
 * Forwards any ResultHolder, successful or not, to the wrapped emitter by setting it as the result
 * and then completing the emitter, with no checks.
 */
package app.repository;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class ForwardCallbackFour implements RequestCallbacks.ResultListener {
   public final CompletionHandler callback;

   public ForwardCallbackFour(RequestObservable.ResultEmitter callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(ResultHolder result) {
      callback.setResult(result);
      callback.complete();
   }
}
