package z5;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/**
 * Adapter: Volley's CacheDispatcher under its minified name. The app stops it by setting e and
 * interrupting it (CacheDispatcher.quit, inlined).
 */
public class d_2 extends CacheDispatcher {
    public volatile boolean e;
    private boolean quitting;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache,
            ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        // Unlike Volley, interrupting with e set also quits; quit's own interrupt then reaches
        // Thread.interrupt.
        if (e && !quitting) {
            quitting = true;
            quit();
        } else {
            super.interrupt();
        }
    }
}
