package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.StateListener;
import observers.StateObserver;

/**
 * Stand-in for merged library code that hands one state to its listeners and observers while it
 * is active; afterDispatch and completeDispatch run once they all have it.
 */
public class StateDispatcher {
    public final Object lock = new Object();
    public boolean active;
    public Object state;
    public final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    public final List<StateObserver> observers = new CopyOnWriteArrayList<>();

    /** Hook run after every listener and observer has the state. */
    public void afterDispatch() {
    }

    /** Hook run last, when the dispatch is over. */
    public void completeDispatch() {
    }
}
