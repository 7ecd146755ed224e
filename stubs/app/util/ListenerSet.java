// Stand-in for ExoPlayer's ListenerSet (renamed): the code names only its two event callback types.
package app.util;

public final class ListenerSet<T> {
    /**
     * No instance can be made, unlike ExoPlayer's ListenerSet, which holds listeners and sends
     * them queued events.
     */
    private ListenerSet() {
    }

    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Sent to each listener after an iteration, with the flags of the events it carried. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet flags);
    }
}
