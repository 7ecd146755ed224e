package events;

/** Stand-in for Google datatransport's TransportContext.builder() (analytics transport). */
public final class EventRecordFactory {
    private EventRecordFactory() {
    }

    public static EventRecord.EventRecordBuilder builder() {
        return new EventRecord.EventRecordBuilder();
    }
}
