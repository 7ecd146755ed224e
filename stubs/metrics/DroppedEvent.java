package metrics;

/** Stand-in for Google datatransport's LogEventDropped: Reason says why events were dropped. */
public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        /**
         * datatransport's Reason has more values, such as CACHE_FULL.
         */
        MESSAGE_TOO_OLD,
        MAX_RETRIES_REACHED
    }
}
