package z5;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/**
 * Adapter: Volley's NetworkDispatcher under its minified name. The app stops it by setting e and
 * interrupting it (NetworkDispatcher.quit, inlined).
 */
public class j_2 extends NetworkDispatcher {
    public volatile boolean e;
    private boolean quitting;

    public j_2(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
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
