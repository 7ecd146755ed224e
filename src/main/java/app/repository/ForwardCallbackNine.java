/*
 * Plain forwarding listener: whatever ResultHolder arrives is set on the wrapped emitter, and then
 * the emitter is completed. Nothing is inspected or kept locally.
 */
package app.repository;

import app.observable.RequestObservable;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class ForwardCallbackNine implements RequestCallbacks.ResultListener {
   public final CompletionHandler callback;

   public ForwardCallbackNine(RequestObservable.ResultEmitter callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(ResultHolder result) {
      callback.setResult(result);
      callback.complete();
   }
}
