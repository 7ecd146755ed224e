/*
 * Handles a contents result: a successful one goes to a TaskRunnable on the Room database
 * executor, and a failed one completes the emitter without emitting any item.
 */
package app.repository;

import com.bellarix.video.database.BellarixRoomDatabase;

import app.util.event.ResultHolder;
import app.observable.RequestObservable.ResultEmitter;
import app.task.CompletionHandler;
import runnables.TaskRunnable;

public final class ContentsResultCallback implements ResultCallbackHolder.ResultCallback {
    public final ContentsRequest request;
    public final CompletionHandler emitter;

    public ContentsResultCallback(ContentsRequest request, ResultEmitter emitter) {
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void onResult(ResultHolder resultHolder) {
        if (resultHolder.isSuccess()) {
            try {
                BellarixRoomDatabase.databaseExecutor.execute(new TaskRunnable(1, this, resultHolder, emitter));
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onComplete();
            }
        } else {
            emitter.onComplete();
        }
    }
}
