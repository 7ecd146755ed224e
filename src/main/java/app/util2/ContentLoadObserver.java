/*
 * Observer for the token lookup in a ContentNotifier flow: on a non-null token it builds an
 * FcmTokenRequest for the stored content id, subscribes a PlaybackObserver to it and records that
 * observer as the owner's pendingSubscription. Completion, errors and every delivered value first
 * dispose whatever subscription is pending, so at most one request stays active per owner.
 */
package app.util2;

import app.repository.ApiClient;
import app.repository.FcmTokenRequest;

/**
 * Observer that receives a token and sends it together with a content id to the backend.
 */
public final class ContentLoadObserver extends nq.a_2 {

    /**
     * Reference to the ContentNotifier instance that manages this flow.
     */
    public final ContentNotifier owner;

    /**
     * ContentId whose data is being observed.
     */
    public final String contentId;

    /**
     * Constructor
     *
     * @param owner Reference to the owning ContentNotifier.
     * @param contentId Content ID being processed.
     */
    public ContentLoadObserver(ContentNotifier owner, String contentId) {
        this.owner = owner;
        this.contentId = contentId;
    }

    /**
     * Called when the stream completes. Cleans up any pending subscriptions.
     */
    @Override
    public final void a() {
        ContentNotifier ref = this.owner;
        ContentNotifier.disposeQuietly(ref, ref.pendingSubscription);
    }

    /**
     * Called upon receipt of the token.
     * If the token is not null, triggers a backend sync by sending the token and contentId.
     *
     * @param token Token string, may be null.
     */
    @Override
    public final void c(Object token) {
        String tokenString = (String) token;
        ContentNotifier ref = this.owner;

        // Clean up any existing subscription to avoid duplicate calls
        ContentNotifier.disposeQuietly(ref, ref.pendingSubscription);

        // A null token only clears the pending subscription; no request is sent.
        if (tokenString != null) {
            ContentNotifier refInner = this.owner;
            String contentIdLocal = this.contentId;

            // Perform the backend sync with token and contentId
            ApiClient viewModel = refInner.viewModel;
            FcmTokenRequest request = new FcmTokenRequest(viewModel, contentIdLocal, tokenString);
            pp.e_2 source = pp.e_2.b(request, pp.a_2.BUFFER);

            // Observe the response
            PlaybackObserver observer = new PlaybackObserver(refInner);
            source.a(observer);
            // Storing the response observer as pendingSubscription lets PlaybackObserver's own
            // callbacks, or the next token delivered here, dispose it.
            refInner.pendingSubscription = observer;
        }
    }

    /**
     * Called if an error occurs while waiting for the token.
     * Cleans up subscriptions and logs the exception.
     *
     * @param throwable Exception encountered.
     */
    @Override
    public final void onError(Throwable throwable) {
        ContentNotifier ref = this.owner;
        ContentNotifier.disposeQuietly(ref, ref.pendingSubscription);
        // Errors are only printed; no retry is made and the owner's other state is left unchanged.
        throwable.printStackTrace();
    }
}
