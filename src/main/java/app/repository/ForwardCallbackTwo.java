/*
 * Relays every ResultHolder unchanged to its emitter, setting it as the result first and
 * completing afterwards; nothing is filtered or converted.
 */
package app.repository;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class ForwardCallbackTwo implements RequestCallbacks.ResultListener {
   public final CompletionHandler callback;

   public ForwardCallbackTwo(RequestObservable.ResultEmitter callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(ResultHolder result) {
      callback.setResult(result);
      callback.complete();
   }
}
