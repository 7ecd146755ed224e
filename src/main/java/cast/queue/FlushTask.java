/*
 * Repeatedly flushes the scheduler's pending ids: each run hands the shared pendingIds set to the
 * manager's flushPending, then reposts itself on the manager's handler after delayMillis.
 */
package cast.queue;

import java.util.HashSet;
import java.util.TimerTask;

public final class FlushTask extends TimerTask {

    public final FlushScheduler scheduler;

    public FlushTask(FlushScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        FlushScheduler scheduler = this.scheduler;
        CastMediaManager manager = scheduler.manager;
        HashSet<Integer> pendingIds = scheduler.pendingIds;
        int flags = CastMediaManager.flushLimit;
        manager.flushPending(pendingIds);
        FlushScheduler current = this.scheduler;
        // Reposting at the end of every run is what keeps the cycle going.
        current.manager.handler.postDelayed(this, current.delayMillis);
    }
}
