/*
 * Hands each incoming ResultHolder to the wrapped emitter as its result and then completes it, so
 * success and failure take the same path.
 */
package app.repository;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class ForwardCallbackOne implements RequestCallbacks.ResultListener {
   public final CompletionHandler callback;

   public ForwardCallbackOne(RequestObservable.ResultEmitter callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(ResultHolder result) {
      callback.setResult(result);
      callback.complete();
   }
}
