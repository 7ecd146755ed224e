package queues;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a set of values whose providers may come late: until ready exists, providers wait
 * in pending; afterwards their values go into ready.
 */
public final class PendingQueue {
    public Set<Object> ready;
    public final Set<Object> pending = new HashSet<>();
}
