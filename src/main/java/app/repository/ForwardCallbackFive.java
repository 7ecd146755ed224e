/*
 * Passes each ResultHolder it receives straight to the wrapped emitter, setting it as the result
 * before calling complete so the result is in place at completion.
 */
package app.repository;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class ForwardCallbackFive implements RequestCallbacks.ResultListener {
   public final CompletionHandler callback;

   public ForwardCallbackFive(RequestObservable.ResultEmitter callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(ResultHolder result) {
      callback.setResult(result);
      callback.complete();
   }
}
