// Stand-in for Google's datatransport TransportImpl (renamed): there is no upload backend, so a
// scheduled event is kept in memory and the callback hears success (no error).
package app.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.transport.Priority;
import app.transport.Transport;
import app.transport.TransportEvent;
import config.ErrorListener;

public final class TransportImpl<T> implements Transport<T> {
    public final List<TransportEvent<T>> scheduled = new CopyOnWriteArrayList<>();
    /** The transport's context: its backend name and priority. */
    public final runtime.EventRecord store = new runtime.EventRecord("cct", Priority.DEFAULT, null);

    @Override
    public void schedule(TransportEvent<T> event, ErrorListener callback) {
        scheduled.add(event);
        callback.onError(null);
    }
}
