/*
 * Another kind-dispatched callback holder: one target object plus an integer kind picks what each
 * interface method does. then copies a task outcome into a task source (kind 6) or, for any other
 * kind, finishes remote config activation by clearing the fetched cache and refreshing
 * experiments. invoke tells a playback listener about player info, state, an event or the current
 * item, depending on kind. apply either groups cursor rows into the target map (kind 0) or reads
 * the download-over-Wi-Fi preference. The remaining methods forward to a single target type
 * whatever the kind.
 */
package app.dispatch;

import android.database.Cursor;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Tasks;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import app.analytics.PlaybackEventListener;
import app.player.ExternalPlayer;
import app.playback.PlaybackController;
import app.playback.PlaybackEngine;
import app.playback.PlaybackState;
import app.playback.PlayerBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import configcache.ConfigCache;
import configcache.ConfigContainer;
import configcache.ConfigStorage;
import crash.NativeComponent;
import crash.NativeComponentProxy;
import deferred.ValueProvider;
import executors.SharedExecutors;
import experiments.ExperimentException;
import preferences.PreferenceSnapshot;
import remote.RemoteConfigClient;
import tasks.PendingTask;
import tasks.TaskSource;

import org.json.JSONArray;
import org.json.JSONException;

public final class ResultCallbackHandler implements
  ConfigRepository.ConfigListener,
  listeners.ListenerGroup.Event,
  deferred.DeferredValue.Handler,
  tasks.TaskContinuation,
  tasks.CompletionListener,
  ActivityResultCallback,
  io.reactivex.functions.Function<Object, Object>
{

    public final Object target;
    public final int kind;

    public ResultCallbackHandler(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(ValueProvider Crashlyticscomponent) {
        NativeComponentProxy proxy = (NativeComponentProxy)this.target;

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
        }

        proxy.component.set((NativeComponent)Crashlyticscomponent.get());
    }

    /**
     * Passes the unvalidated payment flow result straight to the flow controller.
     */
    @Override
    public final void onActivityResult(Object buffer) {
        ((DefaultFlowController)this.target).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated)buffer);
    }

    @Override
    public final void onComplete(PendingTask k)
    {
        // The finished task is not inspected; null is set as the result whether or not it
        // succeeded.
        int a = com.google.firebase.messaging.b_2.b;
        ((com.google.firebase.messaging.c_2.a_2)this.target).b.setResult(null);
    }

    @Override
    public final Object then(PendingTask task) {
        if (this.kind == 6) {
            TaskSource source = (TaskSource)this.target;
            ExecutorService executor = SharedExecutors.EXECUTOR;

            // Kind 6 copies success or failure into the source; requireNonNull makes a failed task
            // with no exception throw instead of setting a null exception.
            if (task.isSuccessful()){
                source.setResult(task.getResult());
            }
            else{
                Exception exception = task.getException();
                Objects.requireNonNull(exception);
                source.setException(exception);
            }
            return null;
        }

        RemoteConfigClient client = (RemoteConfigClient)this.target;
        boolean activated;
        // Any failed task returns false at once, with no cache or experiment changes.
        if (task.isSuccessful()) {
            ConfigCache cache = client.fetchedCache;
            // The in-memory cache and its stored file are each cleared under their own lock after
            // a successful activation.
            synchronized(cache) {
                cache.cachedTask = Tasks.d(null);
            }

            ConfigStorage storage = cache.storage;
            synchronized(storage) {
                storage.context.deleteFile(storage.fileName);
            }

            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigContainer)task.getResult()).experiments;
                // Experiments are replaced only when an experiments client exists; parse or update
                // failures are logged and do not change the result.
                if (client.experimentsClient != null) {
                    try {
                        ArrayList list = RemoteConfigClient.toExperimentList(experiments);
                        client.experimentsClient.replaceAll(list);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ExperimentException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            // True whenever the task succeeded, even if the activated result was null.
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

    @Override
    public final void invoke(Object obj) {
        if (this.kind == 2) {
            PlaybackEngine player = (PlaybackEngine)this.target;
            PlaybackController.Listener listener = (PlaybackController.Listener) obj;
            listener.onPlayerInfoChanged(player.playerInfo);
        }
        else if (this.kind == 1) {
            PlaybackState playbackstate = (PlaybackState)this.target;
            PlaybackController.Listener listener = (PlaybackController.Listener) obj;
            listener.onStateChanged(PlaybackEngine.describeState(playbackstate));
        }
        else if (this.kind == 3) {
            ((PlaybackEventListener) obj).onPlaybackEvent();
        }
        else {
            // Every other kind reports the external player's current item to the listener.
            PlayerBase player = (ExternalPlayer)this.target;
            PlaybackController.Listener listener = (PlaybackController.Listener) obj;
            PlaybackController.Commands tryOpenFile = ExternalPlayer.AVAILABLE_COMMANDS;
            listener.onItemChanged(3, player.getCurrentItem());
        }

    }

    @Override
    public final Object apply(Object obj) {
        // Example: rows (7,"a","x"), (7,"b","y"), (9,"a","x") leave entries a/x and b/y under key
        // 7 and a/x under key 9.
        if (this.kind == 0) {
            // groups the entries of each row id
            Map<Long, Set<ConfigRepository.Entry>> group_activities = (Map) this.target;
            Cursor cursor = (Cursor)obj;
            while(cursor.moveToNext()) {
                long row_id = cursor.getLong(0);
                Set<ConfigRepository.Entry> activities
                    = (Set)group_activities.get(row_id);
                // The first row for an id creates its set; later rows for that id add to it.
                if (activities == null) {
                    group_activities.put(Long.valueOf(row_id), activities = new HashSet());
                }
                String key = cursor.getString(1);
                String result_xx = cursor.getString(2);
                activities.add(new ConfigRepository.Entry(key, result_xx));
            }

            // The result lives in the target map, so null is returned.
            return null;
        }

        // Every non-zero kind reads the Wi-Fi-only download flag through the UserSettings key.
        PreferenceSnapshot user = (PreferenceSnapshot)obj;
        return (Boolean)user.get(((app.settings.UserSettings)target).downloadOnWifi);
    }
}
