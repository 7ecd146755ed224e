/*
 * Forwards the request outcome as-is: onResult sets the ResultHolder on the wrapped emitter and
 * then calls complete, with the same handling for errors and successes.
 */
package app.repository;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class ForwardCallbackThree implements RequestCallbacks.ResultListener {
   public final CompletionHandler callback;

   public ForwardCallbackThree(RequestObservable.ResultEmitter callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(ResultHolder result) {
      callback.setResult(result);
      callback.complete();
   }
}
