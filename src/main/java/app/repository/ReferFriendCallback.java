/*
 * Passes every result, successful or not, to the emitter as one item and then completes the
 * emitter, with no filtering.
 */
package app.repository;

import app.util.event.ResultHolder;
import app.observable.RequestObservable.ResultEmitter;
import app.task.CompletionHandler;

public class ReferFriendCallback implements ResultCallbackHolder.ResultCallback{

    public final CompletionHandler emitter;


    public ReferFriendCallback(ResultEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResult(ResultHolder resultHolder) {
        emitter.onNext(resultHolder);
        emitter.onComplete();
    }
}
