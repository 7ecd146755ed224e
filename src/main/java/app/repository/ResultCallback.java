/*
 * Passes one result holder to the task's emitter and then calls complete on it, the same pattern
 * OrderConfirmCallback uses.
 */
package app.repository;

import app.task.CompletionHandler;
import app.tasks.create.TaskSource;
import app.util.event.ResultHolder;

public final class ResultCallback implements ResultCallbackHolder.ResultCallback {
    public final CompletionHandler emitter;

    public ResultCallback(TaskSource.ResultEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResult(ResultHolder response) {
        emitter.emit(response);
        emitter.complete();

    }
}
