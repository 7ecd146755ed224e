// Stand-in for a library's delay state machine (renamed): it may resume unless it already runs,
// and a transition records the event and the new state under LOCK.
package app.delay;

public class DelayStateMachine {
    public static final Object LOCK = new Object();

    public DelayState state;
    public DelayEvent<?> lastEvent;

    public boolean canResume() {
        synchronized (LOCK) {
            return state != DelayState.RunningDelay;
        }
    }

    public void transition(DelayEvent<?> event, DelayState newState) {
        synchronized (LOCK) {
            lastEvent = event;
            state = newState;
        }
    }
}
