package app.events2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's keeping of app events until they are sent (analytics service):
 * flushStore() takes the events of a whole store, sendEvents() those of one token/app pair. There
 * is no Facebook server to send them to here, so they are counted (flushCount) and dropped.
 */
public final class AppEventSender {
    public static volatile int flushCount;

    private AppEventSender() {
    }

    public static void flushStore(AppEventStore store) {
        List<AccessTokenAppIdPair> pairs;
        synchronized (store) {
            pairs = new ArrayList<>(store.getKeySet());
        }
        for (AccessTokenAppIdPair pair : pairs) {
            sendEvents(pair, store.getOrCreateSession(pair));
        }
    }

    public static void sendEvents(AccessTokenAppIdPair pair, SdkConfig events) {
        if (events == null) {
            return;
        }
        synchronized (events) {
            synchronized (AppEventSender.class) {
                flushCount += events.pendingEvents.size();
            }
            events.pendingEvents.clear();
        }
    }
}
