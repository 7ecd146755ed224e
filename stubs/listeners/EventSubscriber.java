package listeners;

/** Stand-in for merged library code's listener set: each Listener is told of an event with no arguments. */
public final class EventSubscriber {
    private EventSubscriber() {
    }

    public interface Listener {
        void onEvent();
    }
}
