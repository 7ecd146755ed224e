// Stand-in for ExoPlayer 2.16's DownloadManager (minified name): keeps downloads in the index,
// fetches each request's uri over HTTP(S) into the cache folder on the executor, and tells its
// listeners of every change on the main looper.
package com.google.android.exoplayer2.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ma.e_2;
import ma.n_2;
import offline.DefaultDownloadIndex;
import offline.Download;
import offline.DownloadCursor;
import offline.DownloadProgress;
import upstream.HttpSource;

public class a_2 {
    /** DEFAULT_REQUIREMENTS: a network. */
    public static final na.a_2 p = new na.a_2(1);

    public final Context context;
    public final cache.Cache cache;
    public final HttpSource.Factory httpSourceFactory;
    public final ExecutorService executor;
    public final DefaultDownloadIndex downloadIndex;
    /** The internal handler: message 4 sets the parallel download limit (arg1). */
    public final Handler c;
    public final CopyOnWriteArraySet<c_2> e = new CopyOnWriteArraySet<>();
    /** Messages sent to the internal handler and not yet handled. */
    public int f;
    /**
     * The limit is kept, but start() never reads it, so every queued download goes to the executor
     * at once; ExoPlayer keeps downloads beyond maxParallelDownloads waiting in the queue.
     */
    public int j = 3;
    public na.a_2 requirements = p;
    public final Map<String, e_2> downloads = new HashMap<>();
    private final Map<String, Future<?>> tasks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The index is read and written on this one thread, in order, as ExoPlayer does on its internal
     * thread: the app's index mirrors into Room, which refuses the main thread.
     */
    private final ExecutorService indexThread = Executors.newSingleThreadExecutor();

    public a_2(Context context, cache.Cache cache, HttpSource.Factory httpSourceFactory, ExecutorService executor,
               DefaultDownloadIndex downloadIndex) {
        this.context = context.getApplicationContext();
        this.cache = cache;
        this.httpSourceFactory = httpSourceFactory;
        this.executor = executor;
        this.downloadIndex = downloadIndex;
        this.c = new Handler(Looper.getMainLooper(), this::handleInternalMessage);
        loadDownloads();
    }

    private boolean handleInternalMessage(Message message) {
        if (message.what == 4) {
            j = message.arg1;
        }
        f--;
        return true;
    }

    private synchronized void loadDownloads() {
        try {
            // The constructor waits on this load, unlike ExoPlayer, which loads on its internal
            // thread and then calls each listener's onInitialized; this class only ever calls b
            // and g on its listeners.
            indexThread.submit(() -> {
                downloadIndex.resetInterruptedActions();
                try (DownloadCursor cursor = downloadIndex.getActions()) {
                    while (cursor.moveToNext()) {
                        e_2 download = (e_2) cursor.getDownload();
                        downloads.put(download.a.a, download);
                    }
                }
                return null;
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            android.util.Log.e("DownloadManager", "Failed to load downloads", e);
        }
        for (e_2 download : new ArrayList<>(downloads.values())) {
            if (download.b == Download.STATE_QUEUED) {
                start(download.a);
            } else if (download.b == Download.STATE_REMOVING) {
                remove(download);
            }
        }
    }

    /** setRequirements. */
    public void e(na.a_2 requirements) {
        // Only the field changes, whereas ExoPlayer's setRequirements also watches the
        // requirements and stops or resumes downloads; so nothing here waits for a network.
        this.requirements = requirements;
    }

    public synchronized List<e_2> getCurrentDownloads() {
        return new ArrayList<>(downloads.values());
    }

    public synchronized void addDownload(n_2 request) {
        e_2 existing = downloads.get(request.a);
        if (existing != null && existing.b == Download.STATE_DOWNLOADING) {
            return;
        }
        long now = System.currentTimeMillis();
        update(new e_2(request, Download.STATE_QUEUED, existing != null ? existing.startTimeMs : now, now, -1, 0, 0, new DownloadProgress(0, 0f)));
        start(request);
    }

    public synchronized void removeDownload(String id) {
        e_2 download = downloads.get(id);
        if (download != null) {
            remove(download);
        }
    }

    public synchronized void removeAllDownloads() {
        for (e_2 download : new ArrayList<>(downloads.values())) {
            remove(download);
        }
    }

    private void start(n_2 request) {
        tasks.put(request.a, executor.submit(() -> fetch(request)));
    }

    private void remove(e_2 download) {
        Future<?> task = tasks.remove(download.a.a);
        if (task != null) {
            task.cancel(true);
        }
        e_2 removing = copy(download, Download.STATE_REMOVING, download.contentLength, download.h);
        update(removing);
        executor.execute(() -> {
            cache.removeResource(download.a.a);
            synchronized (this) {
                downloads.remove(download.a.a);
            }
            indexThread.execute(() -> {
                try {
                    downloadIndex.removeAction(download.a.a);
                } catch (IOException e) {
                    android.util.Log.e("DownloadManager", "Failed to remove from index", e);
                }
            });
            mainHandler.post(() -> {
                for (c_2 listener : e) {
                    listener.g(removing);
                }
            });
        });
    }

    /** Reads the request's uri into the cache file, reporting progress as it goes. */
    private void fetch(n_2 request) {
        e_2 download;
        synchronized (this) {
            download = downloads.get(request.a);
        }
        File target = cache.fileFor(request.a);
        long bytes = 0;
        long length = -1;
        try {
            HttpSource source = httpSourceFactory.createDataSource();
            try (InputStream in = source.open(request.b); OutputStream out = new FileOutputStream(target)) {
                length = source.getLength();
                download = copy(download, Download.STATE_DOWNLOADING, length, progress(0, length));
                update(download);
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    bytes += read;
                    download = copy(download, Download.STATE_DOWNLOADING, length, progress(bytes, length));
                    if (bytes % (1024 * 1024) < read) {
                        update(download);
                    }
                }
            }
            update(copy(download, Download.STATE_COMPLETED, bytes, new DownloadProgress(bytes, 100f)));
        } catch (IOException e) {
            // One IOException fails the download at once, whereas ExoPlayer retries a failing
            // download several times first.
            target.delete();
            e_2 failed = copy(download, Download.STATE_FAILED, length, progress(bytes, length));
            update(new e_2(failed.a, failed.b, failed.startTimeMs, failed.updateTimeMs, failed.contentLength, 0, 1, failed.h));
        }
    }

    private static DownloadProgress progress(long bytes, long length) {
        return new DownloadProgress(bytes, length > 0 ? bytes * 100f / length : -1f);
    }

    private static e_2 copy(e_2 download, int state, long contentLength, DownloadProgress progress) {
        return new e_2(download.a, state, download.startTimeMs, System.currentTimeMillis(), contentLength,
                download.stopReason, download.failureReason, progress);
    }

    private void update(e_2 download) {
        synchronized (this) {
            if (download.b != Download.STATE_REMOVING && !downloads.containsKey(download.a.a)
                    && download.b != Download.STATE_QUEUED) {
                return; // removed meanwhile
            }
            downloads.put(download.a.a, download);
            indexThread.execute(() -> {
                try {
                    downloadIndex.putAction(download);
                } catch (IOException e) {
                    android.util.Log.e("DownloadManager", "Failed to update index", e);
                }
            });
        }
        mainHandler.post(() -> {
            for (c_2 listener : e) {
                listener.b(download);
            }
        });
    }

    /** DownloadManager.Listener; b hears each changed download, g each removed one. */
    public interface c_2 {
        void a(a_2 downloadManager, boolean waitingForRequirements);

        void b(e_2 download);

        void c();

        void d();

        void e();

        void f(a_2 downloadManager);

        void g(e_2 download);
    }
}
