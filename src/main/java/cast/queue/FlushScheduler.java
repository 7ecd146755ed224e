package cast.queue;

import java.util.HashSet;

/**
 * Holds the pending ids and the task that periodically flushes them.
 */
public final class FlushScheduler {
    public boolean scheduled;
    public final CastMediaManager manager;
    public final HashSet<Integer> pendingIds;

    /**
     * Interval after which the task posts itself again
     */
    public final long delayMillis;
    public final FlushTask task;

    public FlushScheduler(CastMediaManager manager, long delayMillis) {
        this.manager = manager;
        pendingIds = new HashSet<>();
        this.delayMillis = delayMillis;
        // One task per scheduler; it reads manager, pendingIds and delayMillis through this
        // reference each time it runs.
        task = new FlushTask(this);
    }
}
