/*
 * The ResultEmitter passed in is kept as a CompletionHandler. Each onResult sends the holder as it
 * is and only afterwards signals completion, so the value reaches subscribers before the end.
 */
package app.repository;

import app.observable.RequestObservable.ResultEmitter;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

/**
 * Passes the result to the emitter and completes it, so each call emits one value.
 */
public final class LoginWithOtpCallback implements ResultCallbackHolder.ResultCallback {
    public final CompletionHandler emitter;

    public LoginWithOtpCallback(ResultEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResult(ResultHolder resultHolder) {
        emitter.onNext(resultHolder);
        emitter.onComplete();
    }
}
