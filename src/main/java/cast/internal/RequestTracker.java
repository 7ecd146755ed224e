/*
 * Tracks at most one outstanding request per instance: its id, its callback and a timeout task
 * posted to a Handler. startRequest replaces any earlier request and restarts the timer;
 * completeRequest, clearRequest and the timeout all end in finishRequest, which reports to the
 * callback and resets the state. An id of -1 means no request is pending.
 */
package cast.internal;

import android.os.Looper;

import com.google.android.gms.internal.cast.zzci;

import java.util.Locale;

public final class RequestTracker {
    /**
     * Static, so every RequestTracker instance serializes on the same monitor.
     */
    public static final Object lock = new Object();
    public static final CastLogger logger = new CastLogger("RequestTracker");
    public RequestCallback callback;
    public long currentRequestId;
    public final zzci handler;
    public final long requestTimeoutMs;
    public PendingTask timeoutTask;

    public RequestTracker(long requestTimeoutMs) {
        this.requestTimeoutMs = requestTimeoutMs;
        this.currentRequestId = -1L;
        // The handler is built on the main Looper, so the timeout tasks are queued there.
        this.handler = new zzci(Looper.getMainLooper());
    }
    public final void startRequest(long requestId, RequestCallback requestCallback) {
        RequestCallback previousCallback;
        long previousRequestId;
        synchronized (lock) {
            previousCallback = this.callback;
            previousRequestId = this.currentRequestId;
            this.currentRequestId = requestId;
            this.callback = requestCallback;
        }
        // The replaced callback is told about cancellation after the swap and outside the lock,
        // with the old id, which is -1 if nothing was pending.
        if (previousCallback != null) {
            previousCallback.onPreviousRequestCancelled(previousRequestId);
        }
        // Restarts the timer: the old timeout is removed and a new one is posted requestTimeoutMs
        // later; if it fires, it clears the request with status 15.
        synchronized (lock) {
            PendingTask pendingTask = this.timeoutTask;
            if (pendingTask != null) {
                this.handler.removeCallbacks(pendingTask);
            }
            PendingTask newTask = new PendingTask(this, 0);
            this.timeoutTask = newTask;
            this.handler.postDelayed(newTask, this.requestTimeoutMs);
        }
    }
    public final void completeRequest(RequestResult requestResult, int statusCode, long requestId) {
        synchronized (lock) {
            long currentId = this.currentRequestId;
            // Stale ids are ignored: with request 7 current, completeRequest for 6 does nothing.
            if (currentId != -1 && currentId == requestId) {
                finishRequest(String.format(Locale.ROOT, "request %d completed", Long.valueOf(requestId)), statusCode, requestResult);
            }
        }
    }
    public final boolean clearRequest(int statusCode) {
        synchronized (lock) {
            long currentId = this.currentRequestId;
            if (currentId == -1) {
                return false;
            }
            // Clearing passes a null result, and reports true only when a request was actually
            // pending.
            finishRequest(String.format(Locale.ROOT, "clearing request %d", Long.valueOf(currentId)), statusCode, null);
            return true;
        }
    }
    public final void finishRequest(String message, int statusCode, RequestResult result) {
        logger.log(message);
        Object obj = lock;
        synchronized (obj) {
            RequestCallback requestCallback = this.callback;
            if (requestCallback != null) {
                // The callback receives the id before the reset below, and it runs while the lock
                // is held.
                requestCallback.onRequestFinished(result, statusCode, this.currentRequestId);
            }
            this.currentRequestId = -1L;
            this.callback = null;
            // Entering the same monitor again is allowed because Java locks are reentrant; this
            // removes any pending timeout so it cannot fire later.
            synchronized (obj) {
                PendingTask pendingTask = this.timeoutTask;
                if (pendingTask != null) {
                    this.handler.removeCallbacks(pendingTask);
                    this.timeoutTask = null;
                }
            }
        }
    }
    public final boolean isCurrentRequest(long requestId) {
        boolean isCurrent;
        synchronized (lock) {
            long currentId = this.currentRequestId;
            // A query for -1 is always false, even though -1 is the value stored when no request
            // is pending.
            isCurrent = currentId != -1 && currentId == requestId;
        }
        return isCurrent;
    }
}
