/*
 * Runs one of several deferred actions chosen by kind, casting target to the type that action
 * expects. Kind 0 trims a disk cache directory, deleting files taken from a priority queue until
 * the total size is at most 1048576 bytes and the count at most 1024, then wakes threads waiting
 * on the cache's condition. Kinds 1 to 3 forward to library objects, and any other kind sends the
 * current state of a StateDispatcher to its listeners and observers.
 */
package app.tasks;

import android.util.Log;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.File;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.concurrent.locks.ReentrantLock;

import app.progress.LogCategory;
import dispatch.StateDispatcher;
import listeners.StateListener;
import metrics.MetricRecord;
import observers.StateObserver;
import tracing.AppState;
import tracing.Message;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0 to 3 takes the dispatcher branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DiskCache diskCache = (DiskCache) this.target;
                ReentrantLock lock = diskCache.lock;
                lock.lock();
                try {
                    // The trimming flag is cleared under the cache's own lock before any directory
                    // scan starts.
                    diskCache.trimming = false;
                } finally {
                    lock.unlock();
                }
                try {
                    Logging.Logger.log(LogCategory.CACHE, "c0", "trim started");
                    PriorityQueue priorityQueue = new PriorityQueue();
                    long totalSize = 0;
                    long fileCount;
                    // A null from listFiles (missing or unreadable directory) leaves size and
                    // count at zero, so the loop below returns without deleting anything.
                    File[] listFiles = diskCache.directory.listFiles(DiskCache.CacheFileFilter.INSTANCE);
                    if (listFiles != null) {
                        int length = listFiles.length;
                        fileCount = 0;
                        int index = 0;
                        while (index < length) {
                            File file = listFiles[index];
                            index++;
                            DiskCache.FileEntry fileEntry = new DiskCache.FileEntry(file);
                            // Each file is queued as a FileEntry, so the queue's head follows
                            // FileEntry's ordering; sizes and count are summed here for the limit
                            // checks.
                            priorityQueue.add(fileEntry);
                            Logging.Logger.log(LogCategory.CACHE, "c0", "  trim considering time=" + fileEntry.time + " name=" + file.getName());
                            totalSize += file.length();
                            fileCount++;
                        }
                    } else {
                        fileCount = 0;
                    }
                    // Remove the oldest entries until both the size and the count limits are met
                    while (true) {
                        // getClass only forces a null check on config; the limits themselves are
                        // the literals below.
                        diskCache.config.getClass();
                        // Both limits must hold to stop: three files of 524288 bytes total
                        // 1572864, so one head entry is removed, leaving 1048576 bytes and two
                        // files, and the method returns.
                        if (totalSize <= 1048576) {
                            diskCache.config.getClass();
                            if (fileCount <= 1024) {
                                return;
                            }
                        }
                        File oldest = ((DiskCache.FileEntry) priorityQueue.remove()).file;
                        Logging.Logger.log(LogCategory.CACHE, "c0", oldest.getName() + "  trim removing ");
                        long removedSize = oldest.length();
                        // The counters drop by the length read before delete, so each pass moves
                        // toward the limits regardless of delete's result.
                        totalSize -= removedSize;
                        fileCount--;
                        oldest.delete();
                    }
                } finally {
                    // Runs on the return and on any exception, so waiters on condition are woken
                    // once the trim ends.
                    ReentrantLock finishLock = diskCache.lock;
                    finishLock.lock();
                    try {
                        diskCache.condition.signalAll();
                    } finally {
                        finishLock.unlock();
                    }
                }
            case 1:
                ((com.google.android.exoplayer2.ui.h0_2) this.target).i(2);
                return;
            case 2:
                com.google.firebase.messaging.c_2.a_2 wakeLockTask = (com.google.firebase.messaging.c_2.a_2) this.target;
                wakeLockTask.getClass();
                // Logs a warning naming the intent's action, then calls b.d with null.
                StringBuilder sb = new StringBuilder("Service took too long to process intent: ");
                sb.append(wakeLockTask.a.getAction());
                sb.append(" Releasing WakeLock.");
                Log.w("FirebaseMessaging", sb.toString());
                wakeLockTask.b.d(null);
                return;
            case 3:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                MetricRecord.Builder builder = appStartTrace.e;
                // Builds the record held in e and passes it to b.c tagged with
                // AppState.FOREGROUND_BACKGROUND.
                appStartTrace.b.c((Message) builder.build(), AppState.FOREGROUND_BACKGROUND);
                return;
            default:
                StateDispatcher dispatcher = (StateDispatcher) this.target;
                // An inactive dispatcher skips the whole dispatch, including afterDispatch and
                // completeDispatch.
                synchronized (dispatcher.lock) {
                    if (!dispatcher.active) {
                        return;
                    }
                }
                // The lock is taken again for delivery, so active can change between the two
                // blocks; listeners get the state before observers.
                synchronized (dispatcher.lock) {
                    Iterator listenerIt = dispatcher.listeners.iterator();
                    while (listenerIt.hasNext()) {
                        ((StateListener) listenerIt.next()).onState(dispatcher.state);
                    }
                    Iterator observerIt = dispatcher.observers.iterator();
                    while (observerIt.hasNext()) {
                        ((StateObserver) observerIt.next()).onState(dispatcher.state);
                    }
                }
                // Both follow-up calls run outside the lock, after every listener and observer has
                // been notified.
                dispatcher.afterDispatch();
                dispatcher.completeDispatch();
                return;
        }
    }
}
