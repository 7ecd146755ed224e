package app.dispatch;

import android.util.Log;

/**
 * Stand-in for Google datatransport's event store under the name the merged helpers use:
 * recordDropped notes events dropped for a log source; ConfigListener is the function run over a
 * query's cursor; Entry is one metadata pair of a stored event. Analytics transport: no event is stored or uploaded here.
 */
public class ConfigRepository {
    /** The store's default settings (EventStoreConfig.DEFAULT). */
    public static final config.ServerConfig DEFAULT_CONFIG = new config.ServerConfig();

    /**
     * Only writes the count to logcat. Datatransport's SQLite event store keeps a stored dropped
     * count per log source and reason, which it reports with a later upload.
     */
    public void recordDropped(long count, metrics.DroppedEvent.Reason reason, String logSource) {
        Log.d("TransportRuntime", count + " events from " + logSource + " dropped: " + reason);
    }

    /** One metadata pair (name and value) of a stored event. */
    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** The work run over a query's result (a Cursor). */
    public interface ConfigListener {
        Object apply(Object value);
    }
}
