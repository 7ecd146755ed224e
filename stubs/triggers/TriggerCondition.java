package triggers;

/** Stand-in for Firebase In-App Messaging's trigger condition: the analytics event that shows a campaign. */
public final class TriggerCondition {
    private final Event event;

    public TriggerCondition(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    public static final class Event {
        private final String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
