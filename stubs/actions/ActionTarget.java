package actions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a library's pending action that a posted runnable carries out: dispatch() runs it;
 * ids holds the ids of the actions under way.
 */
public abstract class ActionTarget {
    public static final Set<Integer> ids = Collections.synchronizedSet(new HashSet<>());

    public abstract void dispatch();
}
