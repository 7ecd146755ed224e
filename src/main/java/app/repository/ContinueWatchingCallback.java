/*
 * Handles the reply to ContinueWatchingRequest. A successful result is handed to a ResponseTask on
 * the database executor, and that task finishes the emitter. A failed result calls emitter.a at
 * once.
 */
package app.repository;

import app.util.event.ResultHolder;
import com.bellarix.video.database.BellarixRoomDatabase;
import pp.f_2;

public final class ContinueWatchingCallback implements ResultCallbackHolder.ResultCallback {

    public final ContinueWatchingRequest service;
    public final f_2 emitter;

    public ContinueWatchingCallback(ContinueWatchingRequest service, aq.c_2.b_2 emitter) {
        this.service = service;
        this.emitter = emitter;
    }

    @Override
    public final void onResult(ResultHolder event) {
        if (event.isSuccess()) {
            try {
                // Variant 0 selects the ResponseTask branch that casts this object back to
                // ContinueWatchingCallback and reads its service.
                BellarixRoomDatabase.databaseExecutor.execute(new ResponseTask(0, this, event, emitter));

            } catch (Exception e) {
                // If the executor rejects the task, emitter.a is called without emitter.c, so no
                // result is passed on.
                e.printStackTrace();
                emitter.a();
            }
        } else {
            emitter.a();
        }
    }

}
