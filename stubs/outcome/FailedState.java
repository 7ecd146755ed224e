package outcome;

/**
 * Stand-in for the failed value of a result: the value that holds the cause in place of a result.
 */
public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
