/*
 * Runs one of five actions, chosen by the type code given at construction, on a target that run
 * casts to the class that code expects. A target of the wrong class fails with ClassCastException
 * only when run is called. Type 0 flushes with a trigger, 1 dispatches an ActionTarget, 2 and 3
 * act on a player control view and an app start trace, and any other value finishes a
 * PendingBatch.
 */
package app.events2;

import actions.ActionTarget;
import batches.PendingBatch;
import checks.Checks;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.firebase.perf.metrics.AppStartTrace;
import crashes.CrashReporter;
import process.ProcessEvent;

import java.util.Set;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            FlushTrigger flushTrigger = (FlushTrigger) this.target;
            // When FlushManager is flagged as crashing, the flush is skipped. Any throwable is
            // passed to CrashReporter rather than out of run.
            if (!CrashReporter.isObjectCrashing(FlushManager.class)) {
                try {
                    Checks.checkParameter(flushTrigger, "$reason");
                    FlushManager.flush(flushTrigger);
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(FlushManager.class, th);
                }
            }
        } else if (i == 1) {
            Set<Integer> set = ActionTarget.ids;
            ((ActionTarget) this.target).dispatch();
        } else if (i == 2) {
            PlayerControlView playerControlView = (PlayerControlView) this.target;
            int i2 = PlayerControlView.A2;
            playerControlView.j();
        } else if (i == 3) {
            AppStartTrace appStartTrace = (AppStartTrace) this.target;
            appStartTrace.b.c(appStartTrace.e.get(), ProcessEvent.FOREGROUND_BACKGROUND);
        } else {
            PendingBatch pendingBatch = (PendingBatch) this.target;
            // Reads done under the batch lock. If the batch is not done, run returns and notifies
            // no one. Otherwise listeners are flushed and the batch released after the lock is let
            // go.
            synchronized (pendingBatch.lock) {
                if (!pendingBatch.done) {
                    return;
                }
            }
            pendingBatch.flushListeners();
            pendingBatch.release();
        }
    }
}
