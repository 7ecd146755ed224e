package xk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kochava tracker SDK's data (attribution service), under its minified name: j()
 * is its event payload queue, whose c() adds a listener and d() counts the payloads. This stand-in
 * sends nothing, so nothing is ever queued.
 */
public final class a_2 {
    private final PayloadQueue queue = new PayloadQueue();

    public PayloadQueue j() {
        return queue;
    }

    public static final class PayloadQueue {
        private final List<tk.j_2> listeners = new ArrayList<>();

        public synchronized void c(tk.j_2 listener) {
            listeners.add(listener);
        }

        public int d() {
            return 0;
        }
    }
}
