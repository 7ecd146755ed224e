package topics;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for Firebase Messaging's topic subscriber: store holds the topic operations waiting to
 * be sent, syncRunning whether a sync is under way, scheduleSync starts one. No FCM server is
 * reached, so a sync only marks itself running.
 */
public class TopicSync {
    public final Store store = new Store();
    public boolean syncRunning;

    public synchronized void scheduleSync(long delaySeconds) {
        // delaySeconds is ignored; Firebase Messaging instead schedules a sync task after that
        // delay.
        syncRunning = true;
    }

    /** The queue of topic operations waiting to be sent. */
    public static final class Store {
        private final Deque<String> operations = new ArrayDeque<>();

        public synchronized void add(String operation) {
            operations.add(operation);
        }

        /** The next operation to send, or null when none is waiting. */
        public synchronized String nextOperation() {
            return operations.peek();
        }
    }
}
