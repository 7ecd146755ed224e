// Stand-in for Google's datatransport Event (renamed): a payload with its code and priority.
package app.transport;

public final class TransportEvent<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    public TransportEvent(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }
}
