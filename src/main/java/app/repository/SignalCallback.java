/*
 * A callback that forwards whatever result arrives, success or failure, to its emitter as one item
 * and then completes the emitter.
 */
package app.repository;

import app.util.event.ResultHolder;
import app.observable.RequestObservable.ResultEmitter;
import app.task.CompletionHandler;

public final class SignalCallback implements ResultCallbackHolder.ResultCallback
{
	public final CompletionHandler emitter;

	public SignalCallback(ResultEmitter emitter)
	{
		this.emitter = emitter;
	}

	@Override
	public void onResult(ResultHolder resultHolder)
	{
		emitter.onNext(resultHolder);
		emitter.onComplete();
	}
}
