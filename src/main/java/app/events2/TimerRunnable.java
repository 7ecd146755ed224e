/*
 * With type 0, runs the timed flush. It clears FlushManager.flushFuture so that a later event can
 * schedule a new one, then flushes with TIMER unless the behavior is EXPLICIT_ONLY. Any other type
 * submits a ReportRunnable to the SDK executor while holding the ReportQueue class lock. Each
 * level is guarded by CrashReporter for its own class.
 */
package app.events2;

import app.progress.SdkContext;
import crashes.CrashReporter;
import reports.ReportQueue;
import reports.ReportRunnable;
import settings.SettingsManager;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TimerRunnable implements Runnable {
    public final int type;

    public TimerRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        if (this.type != 0) {
            SettingsManager settingsManager = SettingsManager.INSTANCE;
            if (!CrashReporter.isObjectCrashing(SettingsManager.class)) {
                try {
                    ReportQueue reportQueue = ReportQueue.INSTANCE;
                    // The lock is held only while the task is submitted. The report itself runs
                    // later on the executor.
                    synchronized (ReportQueue.class) {
                        if (!CrashReporter.isObjectCrashing(ReportQueue.class)) {
                            try {
                                SdkContext.getExecutor().execute(new ReportRunnable());
                            } catch (Throwable th) {
                                CrashReporter.handleThrowable(ReportQueue.class, th);
                            }
                        }
                    }
                } catch (Throwable th2) {
                    CrashReporter.handleThrowable(SettingsManager.class, th2);
                }
            }
        } else if (!CrashReporter.isObjectCrashing(FlushManager.class)) {
            try {
                // Cleared first, so TaskRunnable's type 0 path sees no pending flush and can
                // schedule the next one, even if the flush below throws.
                FlushManager.flushFuture = null;
                ScheduledThreadPoolExecutor executor = FlushSettings.executor;
                if (FlushSettings.Behavior.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY) {
                    FlushManager.flush(FlushTrigger.TIMER);
                }
            } catch (Throwable th3) {
                CrashReporter.handleThrowable(FlushManager.class, th3);
            }
        }
    }
}
