package app.inapp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase In-App Messaging's developer listener manager: the listeners the app
 * registered (listeners) and the executor they are told on (EXECUTOR).
 */
public class ListenerManager {
    public static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public final Map<Object, ListenerEntry> listeners = new ConcurrentHashMap<>();

    /** One registered listener. */
    public static final class ListenerEntry {
        public final Object listener;

        public ListenerEntry(Object listener) {
            this.listener = listener;
        }
    }
}
