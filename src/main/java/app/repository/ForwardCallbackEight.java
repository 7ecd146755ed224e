/*
 * Relays a request outcome unchanged to the emitter it wraps: onResult stores the ResultHolder,
 * whether it is a success or a failure, and then completes the emitter.
 */
package app.repository;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class ForwardCallbackEight implements RequestCallbacks.ResultListener {
   public final CompletionHandler callback;

   public ForwardCallbackEight(RequestObservable.ResultEmitter callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(ResultHolder result) {
      callback.setResult(result);
      callback.complete();
   }
}
