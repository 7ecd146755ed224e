package kb;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for ExoPlayer's ListenerSet under its minified name: the listeners of one player, each
 * told of an event (a_2) in the order they were added.
 */
public final class n_2<T> {
    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    public void add(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void send(a_2<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }

    /** ListenerSet.Event: what one listener is told. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}
