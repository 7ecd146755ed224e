/*
 * Adapts one object to several callback interfaces by holding a kind code, a target and a payload,
 * and casting target and payload to whatever each callback needs. Only invoke and onComplete read
 * kind. onTaskCompleted and run ignore it and always treat target and payload the same way.
 * Nothing is computed here: each method forwards to a listener, a service, a static helper or a
 * field, so the work lives in those.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsListener;
import app.async.PendingResult;
import app.callbacks.Callback;
import app.functions.Action;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.trackselection.TrackSelectionArray;
import app.util.ListenerSet;
import app.work.CallbackHolder;
import com.google.firebase.messaging.EnhancedIntentService;
import com.paypal.pyplcheckout.home.view.customviews.CardUiModel;
import com.paypal.pyplcheckout.home.view.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.interfaces.SelectedListener;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;

// Shared callback object; kind selects the behaviour of methods with several cases.
public final class ActionDispatcher implements ListenerSet.Event, Action, OnCompleteListener, SelectedListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void invoke(Object o) {
        // Kind 0 sends the state's track groups along with the selections held in payload. Kind 1
        // reports that keys are loaded. Any other value falls to the default.
        switch (kind) {
            case 0: {
                PlaybackState state = (PlaybackState) target;
                TrackSelectionArray selections = (TrackSelectionArray) payload;
                ((Player.EventListener) o).onTracksChanged(state.trackGroups, selections);
                return;
            }
            case 1: {
                ((AnalyticsListener) o).onDrmKeysLoaded();
                return;
            }
            default: {
                AnalyticsListener listener = (AnalyticsListener) o;
                // The default case fires two callbacks on the same listener in a fixed order:
                // acquired, then started.
                listener.onDrmSessionAcquired();
                listener.onDrmSessionStarted();
                return;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 4 hands the payload intent to the service. Every other kind passes the repository,
        // the pending result and the finished task to the repository's static helper, whatever the
        // task's outcome.
        switch (kind) {
            case 4: {
                EnhancedIntentService service = (EnhancedIntentService) target;
                Intent intent = (Intent) payload;
                int flags = EnhancedIntentService.f;
                service.a(intent);
                return;
            }
            default:
                DefaultGooglePayRepository.a((DefaultGooglePayRepository) target, (PendingResult) payload, task);
                return;
        }
    }

    /**
     * Nothing is checked here. A kind that does not match the runtime types of target and payload
     * fails later, with a ClassCastException in the method that casts them.
     */
    public ActionDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onTaskCompleted(CardUiModel model) {
        // Forwards the target view, the payload context and the chosen model to the view's static
        // helper, whatever kind is set.
        PayPalSnappingRecyclerView.p((PayPalSnappingRecyclerView) target, (Context) payload, model);
    }

    /**
     * Swaps the holder's callback for the payload, replacing any callback it held before.
     */
    @Override
    public final void run() {
        ((CallbackHolder) target).callback = (Callback) payload;
    }
}
