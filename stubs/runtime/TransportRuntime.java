package runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google datatransport's TransportRuntime (analytics transport, no upload backend
 * here): its uploader keeps each upload asked for (context and attempt) and sends nothing.
 */
public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    private TransportRuntime() {
    }

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public final List<EventRecord> requested = new CopyOnWriteArrayList<>();

        public void enqueue(EventRecord context, int attempt) {
            requested.add(context);
        }
    }
}
