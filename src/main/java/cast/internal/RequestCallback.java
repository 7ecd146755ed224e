/*
 * Receives the outcome of requests tracked by RequestTracker, both cancellation and completion.
 */
package cast.internal;

public interface RequestCallback {
    void onPreviousRequestCancelled(long requestId);

    void onRequestFinished(RequestResult requestResult, int statusCode, long requestId);
}
