/*
 * A completion listener that sends a successful token, together with the user id, to the server
 * through a ContentNotifier. The request is an FcmTokenRequest wrapped in a Flowable with BUFFER
 * backpressure. A PlaybackObserver subscribes to it and is then stored on the notifier as its
 * pending subscription.
 */
package callbacks;

import app.repository.ApiClient;
import app.repository.FcmTokenRequest;
import app.util2.ContentNotifier;
import app.util2.PlaybackObserver;

import com.bellarix.video.ui.MainActivity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Completion of the Firebase push-token request started by MainActivity.fetchMessagingToken (kind
 * 11, the one kind the code creates): registers the token on the server for the signed-in user
 * kept in pendingLink. A failed task, no token or no user sends nothing.
 */
public final class ResumeCallback implements td.d_2<String> {
    public final MainActivity activity;
    public final int kind;

    public ResumeCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(td.i<String> task) {
        // When r() is false nothing runs here, not even a log.
        if (task.r()) {
            String deviceToken = task.n();
            // pendingLink is read at completion time, so the user present when the task finishes
            // is the one registered.
            String userId = activity.pendingLink;
            if (deviceToken != null && userId != null) {
                // Built from the application context, so the notifier is not given the activity
                // itself.
                ContentNotifier notifier = new ContentNotifier(activity.getApplicationContext());
                ApiClient apiClient = notifier.viewModel;
                PlaybackObserver subscriber = new PlaybackObserver(notifier);
                // BUFFER keeps every emitted item until the subscriber requests it.
                Flowable.create(new FcmTokenRequest(apiClient, deviceToken, userId), BackpressureStrategy.BUFFER)
                        .subscribe(subscriber);
                // Stored only after subscribe, so the notifier receives the handle once the
                // request has already started.
                notifier.pendingSubscription = subscriber;
            }
        }
    }
}
