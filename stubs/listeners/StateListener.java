package listeners;

/** Stand-in for a listener of merged library code that hears each state a dispatcher hands out. */
public interface StateListener {
    void onState(Object state);
}
