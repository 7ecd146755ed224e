/*
 * Runnable that does one of two deferred actions depending on kind: a request timeout for a
 * RequestTracker, or a disconnect notice for a connection.ServiceBinding. The type of target has
 * to match kind.
 */
package cast.internal;

public final class PendingTask implements Runnable {
    public final int kind;
    public final Object target;

    public PendingTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Request timed out: clear it if one is still pending.
                RequestTracker requestTracker = (RequestTracker) this.target;
                // Checking under the shared lock keeps a timeout from clearing a request that
                // completes at the same moment.
                synchronized (RequestTracker.lock) {
                    if (requestTracker.currentRequestId != -1) {
                        // Status 15 is the code passed for a request that has timed out.
                        requestTracker.clearRequest(15);
                    }
                }
                return;
            // Any kind other than 0 casts target to ServiceBinding, so a mismatched target throws
            // ClassCastException.
            default:
                ((connection.ServiceBinding) this.target).notifyDisconnected(2, "Service disconnected");
                return;
        }
    }
}
