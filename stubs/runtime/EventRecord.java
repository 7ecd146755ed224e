package runtime;

import app.transport.Priority;

/**
 * Stand-in for Google datatransport's TransportContext as the runtime passes it (analytics
 * transport): newRecord gives the same context with another priority.
 */
public class EventRecord extends events.EventRecord {
    public EventRecord(String name, Priority priority, byte[] extras) {
        super(name, priority, extras);
    }

    public EventRecord newRecord(Priority priority) {
        return new EventRecord(name, priority, extras);
    }
}
