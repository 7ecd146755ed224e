/*
 * Handles the reply to ContinueWatchingSaveRequest. On success, a DeferredTask is run on the
 * database executor with variant 2, this callback, the result and the emitter. On failure, only
 * emitter.a is called.
 */
package app.repository;

import app.tasks.DeferredTask;
import app.util.event.ResultHolder;
import com.bellarix.video.database.BellarixRoomDatabase;
import pp.f_2;

public final class ContinueWatchingPostCallback implements ResultCallbackHolder.ResultCallback {

    public final ContinueWatchingSaveRequest service;
    public final f_2 emitter;

    public ContinueWatchingPostCallback(ContinueWatchingSaveRequest service, aq.c_2.b_2 emitter) {
        this.service = service;
        this.emitter = emitter;
    }

    @Override
    public final void onResult(ResultHolder event) {
        if (event.isSuccess()) {
            try {
                BellarixRoomDatabase.databaseExecutor.execute(new DeferredTask(2, this, event, emitter));

            } catch (Exception e) {
                // If execute throws, the trace is printed and emitter.a is called, as on the
                // failure branch.
                e.printStackTrace();
                emitter.a();
            }
        } else {
            emitter.a();
        }
    }

}
