package dispatch;

import defaults.Defaults;
import pending.PendingResult;

/**
 * Stand-in for a library's deliverer of pending results, with delivery options.
 */
public abstract class ResultDispatcher {

    public abstract void deliverResult(PendingResult result, Defaults options);
}
