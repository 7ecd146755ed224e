// Stand-in for a library's delay event (renamed): an action with its payload and time.
package app.delay;

public final class DelayEvent<T> {
    public final DelayAction action;
    public final T payload;
    public final long timeMs;

    public DelayEvent(DelayAction action, T payload, long timeMs) {
        this.action = action;
        this.payload = payload;
        this.timeMs = timeMs;
    }
}
