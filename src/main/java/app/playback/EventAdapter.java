/*
 * Lets a single object act for many unrelated listener interfaces: one target and an optional kind
 * code cover delay-state resumption, transport submission, preference reads, player event fan-out,
 * payment result routing, seek-back on a dismiss gesture and device-token handling. Only
 * onActivityResult and invoke(Object) branch on kind. Every other method casts target to the one
 * type it expects. Any mismatch surfaces as a ClassCastException on the first call, not when the
 * object is built. Each method runs once per callback and keeps no state of its own between calls.
 */
package app.playback;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.analytics.AnalyticsListener;
import app.cast.CastPlayer;
import app.delay.DelayAction;
import app.delay.DelayEvent;
import app.delay.DelayState;
import app.delay.DelayStateMachine;
import app.extractor.ExtractorHost;
import app.functions.Mapper;
import app.prefs.Preferences;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import app.runtime.TransportImpl;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.transport.Priority;
import app.transport.Transport;
import app.transport.TransportEvent;
import app.util.FlagSet;
import app.util.ListenerSet;
import app.work.WorkScheduler;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.home.view.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import app.util2.Dismissable;
import app.util2.ContentNotifier;
import app.util2.PlaybackObserver;
import app.repository.ApiClient;
import app.repository.FcmTokenRequest;
import app.settings.UserSettings;
import app.events2.ResultDispatcher;
import com.bellarix.video.LandscapePlayerAndCastPayerActivity;
import com.bellarix.video.ui.MainActivity;

// Shared callback object; kind selects the behaviour of methods with several cases.
public final class EventAdapter
        implements ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        WorkScheduler.ResumeListener,
        ExtractorHost,
        SnappingRecyclerView.OnViewSelectedListener,
        SDKInterceptFinishListener,
        ActivityResultCallback, Dismissable, Mapper, OnCompleteListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onResume() {
        DelayStateMachine resumable = (DelayStateMachine) target;
        Object lock = DelayStateMachine.LOCK;
        // The machine moves to RunningDelay only when canResume agrees. Otherwise the call does
        // nothing, so repeated resume signals do not force a second transition.
        if (resumable.canResume()) {
            // The resume event carries no payload and -1 as its time argument.
            resumable.transition(new DelayEvent<>(DelayAction.ResumeDelay, null, -1L), DelayState.RunningDelay);
        }
    }

    @Override
    public final void submitData(byte[] data) {
        Transport transport = (Transport) target;
        // The raw bytes become the event body with a null first argument and default priority. A
        // fresh ResultDispatcher is created for each submission.
        TransportEvent result = new TransportEvent<>(null, data, Priority.DEFAULT);
        ((TransportImpl) transport).schedule(result, new ResultDispatcher());
    }

    @Override
    public final Object apply(Object sharedPrefs) {
        UserSettings settings = (UserSettings) target;
        // The preference is looked up under the settings' familyFilter key. The cast fails if the
        // stored value is not a Boolean.
        return (Boolean) ((Preferences) sharedPrefs).get(settings.familyFilter);
    }

    @Override
    public final void invoke(Object dict, FlagSet dictionaryTrack) {
        CastPlayer castPlayer = (CastPlayer) target;
        Player.EventListener squareReference = (Player.EventListener) dict;
        Player.Commands dateRange = CastPlayer.DEFAULT_COMMANDS;
        // The getClass call only makes a null target throw a NullPointerException before the
        // listener is notified.
        castPlayer.getClass();
        // The flag set is wrapped once and handed to the listener in a single onEvents call.
        squareReference.onEvents(new Player.Events(dictionaryTrack));
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            // Kind 7 routes the result to the Google Pay launcher's static handler. Every other
            // kind assumes a payment sheet result.
            case 7: {
                GooglePayLauncher.b((GooglePayLauncher.ResultCallback) target, (GooglePayLauncher.Result) result);
                return;
            }
            default:
                DefaultPaymentSheetLauncher.b((PaymentSheetResultCallback) target, (PaymentSheetResult) result);
                return;
        }
    }

    @Override
    public final void dismiss() {
        LandscapePlayerAndCastPayerActivity activity = (LandscapePlayerAndCastPayerActivity) target;
        ExoPlayerImpl localPlayer = activity.localPlayer;
        // Seeks the local player back 5000 ms. From position 12000 the target is 7000. From 3000
        // the computed target is -2000, and it is passed on unchanged.
        localPlayer.seekTo(localPlayer.getCurrentPosition() - 5000L);
        CastPlayer castPlayer = activity.castPlayer;
        // The cast player is optional and is moved by the same 5000 ms only when present. The
        // local player is not null-checked.
        if (castPlayer != null) {
            castPlayer.seekTo(castPlayer.getCurrentPosition() + -5000);
        }
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            // Kind 0 pushes the target metadata to a player listener. Any other kind tells an
            // analytics listener that the DRM session was released.
            case 0: {
                MediaMetadata metadata = (MediaMetadata) target;
                ((Player.EventListener) o).onMediaMetadataChanged(metadata);
                return;
            }
            default: {
                ((AnalyticsListener) o).onDrmSessionReleased();
                return;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity activity = (MainActivity) target;
        activity.getClass();
        // Failed tasks are ignored. A successful task is still skipped when its result is null or
        // when the activity has no pending link.
        if (task.isSuccessful()) {
            String deviceToken = (String) task.getResult();
            if (deviceToken != null && activity.pendingLink != null) {
                Context context = activity.getApplicationContext();
                // A new notifier is built from the application context for each completion, so its
                // request runs independently of the activity instance.
                ContentNotifier tracker = new ContentNotifier(context);
                String link = activity.pendingLink;
                ApiClient apiClient = tracker.viewModel;
                apiClient.getClass();
                // The request object becomes the Flowable's source. BUFFER keeps every emitted
                // item queued rather than dropping any when the subscriber lags.
                Flowable flow = Flowable.create(new FcmTokenRequest(apiClient, deviceToken, link), BackpressureStrategy.BUFFER);
                PlaybackObserver subscriber = new PlaybackObserver(tracker);
                flow.subscribe(subscriber);
                // Stored only after subscribe returns, so anything emitted during subscribe
                // happens while tracker.pendingSubscription is still unset.
                tracker.pendingSubscription = subscriber;
            }
        }
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        // Forwards the events object and status to the view model's static handler.
        MainPaysheetViewModel.k((Events) target, status);
    }

    @Override
    public final void onSelected(View view, int position) {
        // Forwards the selected view and its position to the recycler view's static handler.
        PayPalSnappingRecyclerView.r((PayPalSnappingRecyclerView) target, view, position);
    }

    /**
     * Arguments come in target-first order, the reverse of ActionDispatcher's constructor.
     */
    public EventAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
