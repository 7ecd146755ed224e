package queue;

import prefs.CacheEvent;

/**
 * Stand-in for a listener of a Kochava tracker SDK queue (attribution service).
 */
public interface TrackerEventListener {
    void onEvent(CacheEvent event);
}
