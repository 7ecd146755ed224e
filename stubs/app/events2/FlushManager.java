package app.events2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Stand-in for the Facebook SDK's app-event queue (analytics service): the store of pending
 * events, the executor and task of the delayed flush (TimerRunnable type 0), the number of pending
 * events that makes a flush happen at once, and flush(). A flush hands the pending events on to
 * AppEventSender, which has no server to send them to.
 */
public final class FlushManager {
    public static volatile AppEventStore eventStore = new AppEventStore();
    public static final ScheduledExecutorService flushExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FacebookAppEventsFlush");
        thread.setDaemon(true);
        return thread;
    });
    public static final Runnable flushTask = new TimerRunnable(0);
    public static final int flushThreshold = 100;
    public static volatile ScheduledFuture<?> flushFuture;

    private FlushManager() {
    }

    public static void flush(FlushTrigger reason) {
        // Runs at once on the caller's thread and ignores reason. The Facebook SDK's flush posts
        // its work to its single flush thread and passes the reason on.
        AppEventSender.flushStore(eventStore);
    }
}
