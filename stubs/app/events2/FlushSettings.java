package app.events2;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Stand-in for the Facebook SDK's app-event logger settings (analytics service): the logger's
 * background executor and the flush behaviour, automatic unless the app sets another.
 */
public final class FlushSettings {
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "FacebookAppEvents");
        thread.setDaemon(true);
        return thread;
    });

    private FlushSettings() {
    }

    public static final class Behavior {
        private static volatile FlushBehavior flushBehavior = FlushBehavior.AUTO;

        private Behavior() {
        }

        public static FlushBehavior getFlushBehavior() {
            return flushBehavior;
        }
    }
}
