package listeners;

/** Stand-in for ExoPlayer's ListenerSet under this name: Event is what one listener is told (kb.n_2.a_2). */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    public interface Event extends kb.n_2.a_2<Object> {
    }
}
