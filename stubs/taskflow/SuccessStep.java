package taskflow;

/** Stand-in for Play services' SuccessContinuation: the next task made from a result. */
public interface SuccessStep {
    AsyncResult onSuccess(Object value);
}
