/*
 * Runs one of five actions chosen by type. Type 0 records an app event and decides whether to
 * flush now or later. Type 1 enqueues a transport record and releases a latch. Type 2 registers a
 * listener on a PendingBatch. Type 3 passes JSON to a web view, and any other value delivers a
 * pending result.
 */
package app.events2;

import batches.PendingBatch;
import bridge.ExtraParamsBridge;
import checks.Checks;
import crashes.CrashReporter;
import defaults.Defaults;
import dispatch.ResultDispatcher;
import jobs.TransportJob;
import listeners.ResultListener;
import org.json.JSONObject;
import payloads.EventPayload;
import pending.PendingResult;
import runtime.EventRecord;
import app.runtime.TransportImpl;
import runtime.TransportRuntime;
import app.transport.Priority;
import app.transport.Transport;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int type;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.target;
            AppEvent appEvent = (AppEvent) this.argument;
            if (!CrashReporter.isObjectCrashing(FlushManager.class)) {
                try {
                    Checks.checkParameter(accessTokenAppIdPair, "$accessTokenAppId");
                    Checks.checkParameter(appEvent, "$appEvent");
                    AppEventStore appEventStore = FlushManager.eventStore;
                    // Locks the store, so that looking up or creating the session and adding the
                    // event form one step with respect to the store's other synchronized methods.
                    synchronized (appEventStore) {
                        SdkConfig orCreateSession = appEventStore.getOrCreateSession(accessTokenAppIdPair);
                        if (orCreateSession != null) {
                            orCreateSession.addEvent(appEvent);
                        }
                    }
                    ScheduledThreadPoolExecutor executor = FlushSettings.executor;
                    // With explicit-only flushing, or when the pending count is at or below
                    // flushThreshold, a flush is scheduled 15 seconds out. Otherwise it flushes
                    // now with EVENT_THRESHOLD. For example, with a threshold of 100 and 101
                    // events pending, it flushes at once.
                    if (FlushSettings.Behavior.getFlushBehavior() == FlushBehavior.EXPLICIT_ONLY || FlushManager.eventStore.countEvents() <= FlushManager.flushThreshold) {
                        // Keeps at most one scheduled flush. TimerRunnable with type 0 clears
                        // flushFuture when it runs.
                        if (FlushManager.flushFuture == null) {
                            FlushManager.flushFuture = FlushManager.flushExecutor.schedule(FlushManager.flushTask, 15, TimeUnit.SECONDS);
                        }
                    } else {
                        FlushManager.flush(FlushTrigger.EVENT_THRESHOLD);
                    }
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(FlushManager.class, th);
                }
            }
        } else if (i == 1) {
            TransportJob transportJob = (TransportJob) this.target;
            CountDownLatch countDownLatch = (CountDownLatch) this.argument;
            Transport<EventPayload> transport = transportJob.emitter;
            Priority priority = Priority.HIGHEST;
            // Only TransportImpl can make the record. Any other transport throws
            // IllegalArgumentException before countDown, so a thread waiting on the latch is not
            // released.
            if (transport instanceof TransportImpl) {
                EventRecord eventRecord = ((TransportImpl) transport).store.newRecord(priority);
                TransportRuntime.getInstance().uploader.enqueue(eventRecord, 1);
                countDownLatch.countDown();
                return;
            }
            throw new IllegalArgumentException("Expected instance of TransportImpl.");
        } else if (i == 2) {
            PendingBatch pendingBatch = (PendingBatch) this.target;
            ResultListener resultListener = (ResultListener) this.argument;
            // The listener is registered under the lock. If the batch is already done, it gets the
            // result right away and the batch is flushed and released outside the lock. If not, it
            // waits for completion.
            synchronized (pendingBatch.lock) {
                pendingBatch.register(resultListener);
                if (pendingBatch.done) {
                    resultListener.onResult(pendingBatch.result);
                } else {
                    return;
                }
            }
            pendingBatch.flushListeners();
            pendingBatch.release();
        } else if (i == 3) {
            ExtraParamsBridge extraParamsBridge = (ExtraParamsBridge) this.target;
            JSONObject jSONObject = (JSONObject) this.argument;
            // Calls the page function onExtraParamResult with the JSON serialized to a string.
            extraParamsBridge.webView.evaluateJs("onExtraParamResult", jSONObject.toString());
        } else {
            ResultDispatcher resultDispatcher = (ResultDispatcher) this.target;
            PendingResult pendingResult = (PendingResult) this.argument;
            int i2 = PendingResult.ID;
            resultDispatcher.deliverResult(pendingResult, Defaults.OPTIONS);
        }
    }
}
