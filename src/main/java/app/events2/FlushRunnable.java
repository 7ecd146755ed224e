/*
 * With type 0, flushes everything in FlushManager's current event store and then gives
 * FlushManager a new empty store, guarded by CrashReporter. Any other type only reads a static
 * field of AlarmManagerSchedulerBroadcastReceiver.
 */
package app.events2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import crashes.CrashReporter;

public final class FlushRunnable implements Runnable {
    public final int type;

    public FlushRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        if (!(this.type != 0)) {
            if (!CrashReporter.isObjectCrashing(FlushManager.class)) {
                try {
                    int i = AppEventSender.flushCount;
                    // The old store is flushed before it is replaced. If flushStore throws, the
                    // replacement is skipped and FlushManager keeps the old store.
                    AppEventSender.flushStore(FlushManager.eventStore);
                    FlushManager.eventStore = new AppEventStore();
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(FlushManager.class, th);
                }
            }
        } else {
            int i = AlarmManagerSchedulerBroadcastReceiver.a;
        }
    }
}
