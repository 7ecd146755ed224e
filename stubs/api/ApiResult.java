package api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Play services task a client call hands back: completes once, then tells its listeners. */
public final class ApiResult {
    public interface Listener {
        void onComplete(ApiResult result);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public synchronized ApiResult addListener(Listener listener) {
        if (complete) {
            // This stub runs the listener at once on the calling thread, while a Play services
            // task delivers to the main thread through an executor.
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public void complete(Exception failure) {
        List<Listener> toTell;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            exception = failure;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Listener listener : toTell) {
            listener.onComplete(this);
        }
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
