// Stand-in for Google's datatransport Transport (renamed): schedules events for upload.
package app.transport;

import config.ErrorListener;

public interface Transport<T> {
    /**
     * The datatransport Transport also declares send, without a callback; only schedule is here.
     */
    void schedule(TransportEvent<T> event, ErrorListener callback);
}
