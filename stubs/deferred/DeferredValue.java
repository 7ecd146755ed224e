package deferred;

/** Stand-in for Firebase components' Deferred: its Handler is handed the provider once it is there. */
public interface DeferredValue {
    interface Handler {
        void handle(ValueProvider provider);
    }
}
