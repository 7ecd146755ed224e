package app.dispatch;

import android.util.Log;

/**
 * Stand-in for Google datatransport's event store under the name the merged helpers use:
 * recordDropped notes events dropped for a log source; ConfigListener is the function run over a
 * query's cursor. Analytics transport: no event is stored or uploaded here.
 */
public class ConfigRepository {
    public void recordDropped(long count, metrics.DroppedEvent.Reason reason, String logSource) {
        Log.d("TransportRuntime", count + " events from " + logSource + " dropped: " + reason);
    }

    /** The work run over a query's result (a Cursor). */
    public interface ConfigListener {
        Object apply(Object value);
    }
}
