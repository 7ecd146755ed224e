package events;

import app.transport.Priority;

/**
 * Stand-in for Google datatransport's TransportContext (analytics transport, not in the build):
 * the backend name, priority and extras under which events are stored; EventRecordBuilder builds
 * one.
 */
public class EventRecord {
    public final String name;
    public final Priority priority;
    public final byte[] extras;

    public EventRecord(String name, Priority priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static final class EventRecordBuilder {
        private String name;
        private Priority priority = Priority.DEFAULT;
        public byte[] extras;

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(Priority priority) {
            this.priority = priority;
        }

        /**
         * No check here: a name never set gives a record with a null name, unlike datatransport's
         * builder, which throws on a missing backend name.
         */
        public EventRecord build() {
            return new EventRecord(name, priority, extras);
        }
    }
}
