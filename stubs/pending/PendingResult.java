package pending;

/**
 * Stand-in for a library's result waiting to be delivered (dispatch.ResultDispatcher); ID is read
 * by merged code to load the class.
 */
public class PendingResult {
    public static final int ID = 0;
}
