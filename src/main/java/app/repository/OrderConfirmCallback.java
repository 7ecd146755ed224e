/*
 * Hands one result holder to the task's emitter and then calls complete on it, so the result is
 * always emitted before completion.
 */
package app.repository;

import app.task.CompletionHandler;
import app.tasks.create.TaskSource;
import app.util.event.ResultHolder;

public final class OrderConfirmCallback implements ResultCallbackHolder.ResultCallback {
    public final CompletionHandler emitter;

    public OrderConfirmCallback(TaskSource.ResultEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResult(ResultHolder response) {

        emitter.emit(response);
        this.emitter.complete();
    }
}
