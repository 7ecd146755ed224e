package batches;

import java.util.ArrayList;
import java.util.List;

import listeners.ResultListener;

/**
 * Stand-in for a pending result of merged library code: listeners registered before it is done
 * wait; flushListeners hands them the result once done, and release drops it.
 */
public class PendingBatch {
    public final Object lock = new Object();
    public boolean done;
    public Object result;
    private final List<ResultListener> waiting = new ArrayList<>();

    public void register(ResultListener listener) {
        synchronized (lock) {
            if (!done) {
                waiting.add(listener);
            }
        }
    }

    public void flushListeners() {
        List<ResultListener> listeners;
        Object value;
        synchronized (lock) {
            listeners = new ArrayList<>(waiting);
            waiting.clear();
            value = result;
        }
        for (ResultListener listener : listeners) {
            listener.onResult(value);
        }
    }

    public void release() {
        synchronized (lock) {
            result = null;
        }
    }
}
