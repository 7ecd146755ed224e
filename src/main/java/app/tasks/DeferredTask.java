/*
 * A Runnable holding the post callback, the reply holder and an emitter. run may queue a store job
 * and then calls the emitter either way.
 */
package app.tasks;

import app.events.ApiResponse;
import app.events.WatchProgressResponse;
import app.progress.DispatchRunnable;
import app.repository.ContinueWatchingPostCallback;
import app.repository.ReelsRepository;
import app.util.event.ResultHolder;
import com.bellarix.video.database.BellarixRoomDatabase;
import pp.f_2;

/**
 * Runs on the database executor after a successful progress post (kind 2, the one job queued
 * here), as ResponseTask variant 0 does for ContinueWatchingCallback: an error-free reply with
 * status 0 queues the local progress update, and the holder is passed on in either case.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final ContinueWatchingPostCallback owner;
    public final ResultHolder result;
    public final f_2 emitter;

    public DeferredTask(int kind, ContinueWatchingPostCallback owner, ResultHolder result, f_2 emitter) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        // result.value must be a WatchProgressResponse: another type throws ClassCastException
        // here, and null throws NullPointerException on the next line, before the emitter is
        // called.
        ApiResponse data = (WatchProgressResponse) result.value;
        // Both conditions must hold; for example, statusCode 1 without an error still skips the
        // store step.
        if (!data.hasError && data.statusCode == 0) {
            ReelsRepository repository = owner.service.service;
            BellarixRoomDatabase.databaseExecutor.execute(new DispatchRunnable(7, repository, data));
        }
        emitter.c(result);
        emitter.a();
    }
}
