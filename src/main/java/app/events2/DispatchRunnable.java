/*
 * Runs one of five actions, chosen by type, using a target and an argument that run casts to the
 * classes that type expects. Type 0 sends one pair's buffered events through AppEventSender,
 * guarded by CrashReporter. Type 1 sets an exception on a TaskSource, and type 3 passes a string
 * message to a MessageSender. Any other value hands a Deferred to a PendingQueue.
 */
package app.events2;

import androidx.appcompat.widget.u0_2;
import checks.Checks;
import constants.Constants;
import crashes.CrashReporter;
import deferred.Deferred;
import messaging.MessageSender;
import queues.PendingQueue;
import sources.TaskSource;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int type;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.target;
                SdkConfig sdkConfig = (SdkConfig) this.argument;
                // When FlushManager is flagged as crashing, nothing is sent. Failures while
                // sending are reported to CrashReporter and not rethrown.
                if (!CrashReporter.isObjectCrashing(FlushManager.class)) {
                    try {
                        Checks.checkParameter(accessTokenAppIdPair, "$accessTokenAppId");
                        Checks.checkParameter(sdkConfig, "$appEvents");
                        AppEventSender.sendEvents(accessTokenAppIdPair, sdkConfig);
                        return;
                    } catch (Throwable th) {
                        CrashReporter.handleThrowable(FlushManager.class, th);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                TaskSource.Holder holder = (TaskSource.Holder) this.target;
                Exception exc = (Exception) this.argument;
                TaskSource taskSource = holder.source;
                int i = Constants.CODE;
                taskSource.setException(exc);
                return;
            case 2:
                u0_2.j(this.target);
                throw null;
            case 3:
                MessageSender.Holder holder2 = (MessageSender.Holder) this.target;
                String str = (String) this.argument;
                MessageSender messageSender = holder2.listener;
                int i2 = Constants.CODE;
                messageSender.onMessage(str);
                return;
            default:
                PendingQueue pendingQueue = (PendingQueue) this.target;
                Deferred deferred = (Deferred) this.argument;
                // Under the queue's lock: while ready is null, the deferred itself is parked in
                // pending. Once ready exists, the value from deferred.get() is added to it
                // directly. Because get runs while the lock is held, other callers that lock the
                // queue wait for it.
                synchronized (pendingQueue) {
                    if (pendingQueue.ready == null) {
                        pendingQueue.pending.add(deferred);
                    } else {
                        pendingQueue.ready.add(deferred.get());
                    }
                }
                return;
        }
    }
}
