/*
 * Runs one of two jobs on an executor, chosen by variant. Its three objects are read with casts
 * that must match that variant, or a ClassCastException is thrown. Variant 0 finishes a
 * ContinueWatchingCallback's result: a response with no error and status 0 also queues a
 * DispatchRunnable for the repository. Any other variant passes the first object's this$0 and the
 * third object, a Throwable, to the second object's b method.
 */
package app.repository;

import app.events.ApiResponse;
import app.events.WatchProgressResponse;
import app.progress.DispatchRunnable;
import app.util.event.ResultHolder;
import com.bellarix.video.database.BellarixRoomDatabase;
import pp.f_2;
import tw.j_2$a_2$a;

public final class ResponseTask implements Runnable {

    public final int variant;
    /**
     * These names fit only variant 0. For other variants the fields hold the j_2$a_2$a object, the
     * tw.d_2 object and a Throwable.
     */
    public final Object owner, response, emitter;

    public ResponseTask(int variant, Object arg1, Object arg2, Object arg3) {
        this.variant = variant;
        this.owner = arg1;
        this.response = arg2;
        this.emitter = arg3;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                ContinueWatchingCallback cb = (ContinueWatchingCallback) this.owner;
                ResultHolder holder = (ResultHolder) this.response;
                f_2 snapshot = (f_2) this.emitter;
                ApiResponse data = (WatchProgressResponse) holder.value;
                // The DispatchRunnable is only queued on the executor, so it may run after the
                // emitter has received the holder below.
                if (!data.hasError && data.statusCode == 0) {
                    ReelsRepository repository = cb.service.service;
                    BellarixRoomDatabase.databaseExecutor.execute(new DispatchRunnable(7, repository, data));
                }
                // The holder reaches the emitter whether or not the response passed the check
                // above.
                snapshot.c(holder);
                snapshot.a();
                break;
            }
            default: {
                j_2$a_2$a wrapper = (j_2$a_2$a) this.owner;
                tw.d_2 latch = (tw.d_2) this.response;
                Throwable err = (Throwable) this.emitter;
                latch.b(wrapper.this$0, err);
                break;
            }
        }
    }

}
