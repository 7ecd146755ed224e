/*
 * Holds the reels callback, the reply holder and a completion handler for one run on the database
 * executor.
 */
package app.tasks;

import app.events.ReelListResponse;
import app.repository.ActiveReelsCallback;
import app.repository.ReelsRepository;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

/**
 * Runs on the database executor after a successful active-reels reply (kind 1, the one job queued
 * here). An error-free reply with status 0 replaces the stored reels with the ones received; the
 * result is forwarded in every case, after that storage.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final ActiveReelsCallback owner;
    public final ResultHolder result;
    public final CompletionHandler callback;

    public DispatchTask(int kind, ActiveReelsCallback owner, ResultHolder result, CompletionHandler callback) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The result value must be a ReelListResponse; any other type makes this cast throw.
        ReelListResponse response = (ReelListResponse) result.value;
        // A null reply value throws NullPointerException here, so the handler is never reached. A
        // statusCode of 2 without an error skips storage but still completes.
        if (!response.hasError && response.statusCode == 0) {
            // The repository comes from owner.request.service and is cast; the reply's reels list
            // is passed on as it is.
            ReelsRepository.syncReels((ReelsRepository) owner.request.service, response.reels);
        }
        callback.setResult(result);
        callback.complete();
    }
}
