package queue;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsStore;

/**
 * Stand-in for a payload queue of the Kochava tracker SDK (attribution service). This stand-in
 * sends nothing, so nothing is ever queued; it keeps its store and its listeners.
 */
public final class JobQueue {
    public final PrefsStore store;
    private final List<TrackerEventListener> listeners = new ArrayList<>();

    public JobQueue(PrefsStore store) {
        this.store = store;
    }

    public int size() {
        return 0;
    }

    public synchronized void addListener(TrackerEventListener listener) {
        listeners.add(listener);
    }
}
