/*
 * Mutable holder for a status, starting as SUCCESS, and an error code, starting at 0.
 */
package app.events2;

public final class CallOutcome {
    public RequestOutcome status = RequestOutcome.SUCCESS;
    public int errorCode;
}
