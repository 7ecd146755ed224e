package z5;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adapter: Volley's RequestQueue under its minified name, with its state in the fields the app's
 * RequestManager reads and writes itself (it starts the dispatchers and adds requests inline): a
 * sequence counter, b requests in flight, c cache queue, d network queue, e cache, f network,
 * g delivery (Volley's, on the main looper), h network dispatchers, i cache dispatcher.
 */
public class p_2 extends RequestQueue {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<Request<?>> b = new HashSet<>();
    /**
     * These queues are the stub's own; RequestQueue.start would run dispatchers on its internal
     * queues, not on c or d.
     */
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g;
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public p_2(Cache cache, Network network) {
        super(cache, network);
        this.e = cache;
        this.f = network;
        this.g = getResponseDelivery();
        addRequestFinishedListener(request -> {
            synchronized (b) {
                b.remove(request);
            }
        });
    }

    /** RequestQueue.add: queues the request with the retry policy it carries. */
    public <T> o_2<T> a(o_2<T> request) {
        request.h = this;
        synchronized (b) {
            b.add(request);
        }
        request.g = a.incrementAndGet();
        request.a("add-to-queue");
        a(request, 0);
        if (!request.i) {
            d.add(request);
        } else {
            c.add(request);
        }
        return request;
    }

    /**
     * The request event "queued" (0): Volley's side of the request takes the queue, sequence and
     * caching choice set in its fields, which its dispatchers and delivery read.
     */
    public void a(o_2<?> request, int event) {
        // event is ignored and no request event listeners hear of it, unlike
        // RequestQueue.sendRequestEvent, which notifies them.
        request.setRequestQueue(request.h);
        request.setSequence(request.g);
        request.setShouldCache(request.i);
    }
}
