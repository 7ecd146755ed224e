/*
 * Callback with a single method; the state is untyped, so each implementer decides what type it
 * expects.
 */
package observers;

/** Hears each state a dispatcher hands out. */
public interface StateObserver {
    void onState(Object state);
}
