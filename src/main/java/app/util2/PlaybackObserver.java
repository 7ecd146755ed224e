/*
 * Response observer for the token sync request started by ContentLoadObserver, which stores it as
 * the owner's pendingSubscription. Every callback, whether a delivered value, completion or error,
 * disposes that pending subscription, and the response body is never read.
 */
package app.util2;

/**
 * Observer that handles the response of a backend sync request.
 * Cleans up the active subscription upon completion or error.
 */
public final class PlaybackObserver extends nq.a_2 {

    /**
     * Reference to the owning ContentNotifier to manage subscription cleanup.
     */
    public final ContentNotifier owner;

    /**
     * Constructor to assign the owning ContentNotifier.
     *
     * @param owner Reference to ContentNotifier instance managing this stream.
     */
    public PlaybackObserver(ContentNotifier owner) {
        this.owner = owner;
    }

    /**
     * Called when the stream completes.
     * Cleans up the current subscription.
     */
    @Override
    public final void a() {
        ContentNotifier ref = this.owner;
        ContentNotifier.disposeQuietly(ref, ref.pendingSubscription);
    }

    /**
     * Called upon receipt of the response.
     * Simply clears the current subscription.
     *
     * @param response Response of the request.
     */
    @Override
    public final void c(Object response) {
        // The response is not inspected; success and failure lead to the same cleanup.
        ContentNotifier ref = this.owner;
        ContentNotifier.disposeQuietly(ref, ref.pendingSubscription);
    }

    /**
     * Called if any error occurs during the request.
     * Cleans up the subscription to avoid memory leaks.
     *
     * @param throwable Exception encountered.
     */
    @Override
    public final void onError(Throwable throwable) {
        ContentNotifier ref = this.owner;
        // Unlike ContentLoadObserver, errors here are not printed.
        ContentNotifier.disposeQuietly(ref, ref.pendingSubscription);
    }
}
