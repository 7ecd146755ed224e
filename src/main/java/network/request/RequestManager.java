/*
 * Owns the single request queue p_2: the cache lives in the app's cache directory, and the network
 * stack wraps HurlStack. start() must run before requests can be processed, and RequestHelper
 * calls it once right after construction. addRequest registers each request, numbers it and routes
 * it into one of two queues by its i flag.
 */
package network.request;

import com.android.volley.toolbox.HurlStack;

import android.content.Context;

import z5.j_2;
import z5.o_2;
import z5.p_2;

public final class RequestManager {
    public static RequestManager instance;
    public static Context context;
    public p_2 queue;

    /**
     * Existing dispatcher and worker threads are flagged and interrupted before being replaced, so
     * a repeat call swaps in fresh threads rather than adding more. The worker count is the length
     * of the h array.
     */
    public final void start() {
        p_2 requestQueue = this.queue;
        z5.d_2 dispatcher = requestQueue.i;
        if (dispatcher != null) {
            dispatcher.e = true;
            dispatcher.interrupt();
        }
        j_2[] workers = requestQueue.h;
        int length = workers.length;
        for (int i = 0; i < length; i++) {
            j_2 worker = workers[i];
            if (worker != null) {
                worker.e = true;
                worker.interrupt();
            }
        }
        z5.d_2 newDispatcher = new z5.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g);
        requestQueue.i = newDispatcher;
        newDispatcher.start();
        for (int i2 = 0; i2 < requestQueue.h.length; i2++) {
            j_2 newWorker = new j_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
            requestQueue.h[i2] = newWorker;
            newWorker.start();
        }
    }

    public final <T> void addRequest(o_2<T> request) {
        // The request keeps the retry policy k its sender set.
        p_2 requestQueue = this.queue;
        request.h = requestQueue;
        // Registration in b is guarded by b's own lock, because requests can be added from several
        // threads.
        synchronized (requestQueue.b) {
            requestQueue.b.add(request);
        }
        // Sequence numbers come from an atomic counter, so each request gets a distinct,
        // increasing number.
        request.g = requestQueue.a.incrementAndGet();
        request.a("add-to-queue");
        requestQueue.a(request, 0);
        if (!request.i) {
            requestQueue.d.add(request);
        } else {
            requestQueue.c.add(request);
        }
    }

    public RequestManager(Context context) {
        // The static context is overwritten by each new manager.
        RequestManager.context = context;
        a6.e_2 cache = new a6.e_2(context.getCacheDir());
        NetworkStack network = new NetworkStack(new HurlStack(), RequestManager.context.getApplicationContext());
        this.queue = new p_2(cache, network);
    }
}
