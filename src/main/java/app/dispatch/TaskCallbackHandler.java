/*
 * Bundles many unrelated callbacks into one class: a target object and an integer kind decide
 * which branch runs and how target is cast. updateRefreshRate derives frame timing from the
 * display refresh rate; onSuccess may start a topic sync; accept handles campaign fetch results,
 * cached snapshots, quality strings and error cleanup for several view models. run records an
 * in-app message impression and notifies registered listeners; apply turns cursor rows into
 * dropped-event records or reads the access token. The other methods each forward a completion,
 * task or activity result to their target; kind matters only in accept, onActivityResult and
 * apply.
 */
package app.dispatch;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.Display;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.FirebaseMessaging;
import com.paypal.pyplcheckout.home.view.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.home.view.customviews.SnappingRecyclerView;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

import app.inapp.CallbackDispatcher;
import app.inapp.CampaignCache;
import app.inapp.ConnectionController;
import app.inapp.ConnectionControllerImpl;
import app.inapp.ConnectionSnapshot;
import app.inapp.DisplayCallback;
import app.inapp.ListenerManager;
import app.inapp.MetricsLogger;
import app.player.ExternalPlayer;
import app.playback.MediaSessionInfo;
import app.playback.PlaybackController;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import app.progress.ReelStoreTask;

import app.viewmodel.BillingViewModel;
import app.viewmodel.DownloadViewModel;
import app.viewmodel.EpisodeViewModel;
import app.viewmodel.ErrorDispatcher;
import app.viewmodel.PinViewModel;
import app.viewmodel.PlayerViewModel;
import app.viewmodel.ProfileViewModel;

import campaign.CampaignContent;
import campaigns.CampaignsResponse;
import executors.SharedExecutors;
import logging.LogHelper;
import messages.BannerDisplay;
import messages.CardDisplay;
import messages.DisplayMessage;
import messages.ImageDisplay;
import messages.ModalDisplay;
import metrics.DroppedEvent;
import preferences.PreferenceSnapshot;
import reactive.MaybeValue;
import tasks.PendingTask;
import topics.TopicSync;
import topics.WakefulIntents;
import video.FrameReleaseHelper;

public final class TaskCallbackHandler implements
  ConfigRepository.ConfigListener,
  listeners.ListenerGroup.Event,
  callbacks.CallbackRegistry.Callback,
  video.FrameReleaseHelper.DisplayHelper.Listener,
  tasks.TaskContinuation,
  io.reactivex.functions.Action,
  tasks.Listener,
  tasks.CompletionListener,
  SnappingRecyclerView.OnSmoothScrollByListener,
  ActivityResultCallback,
  io.reactivex.functions.Function<Object, Object>,
  io.reactivex.functions.Consumer<Object>
{
    public final Object target;
    public final int kind;
    public TaskCallbackHandler(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always acts on a FrameReleaseHelper target, whatever the kind.
     */
    public void updateRefreshRate(Display display){
        FrameReleaseHelper victim = (FrameReleaseHelper)this.target;
        if (display != null) {
            // Example at 60 Hz: 1e9 / 60 = 16666666.67, truncated to 16666666 ns; offset =
            // 16666666 * 80 / 100 = 13333332 ns. Multiplying before dividing keeps the integer
            // remainder small.
            victim.vsyncDurationNs = (long)(1000000000.0 / display.getRefreshRate());
            // the vsync offset is 80% of the frame duration
            victim.vsyncOffsetNs = victim.vsyncDurationNs * 80L / 100L;
        } else {
            // Without a display, both fields get the same fixed negative value in place of real
            // timings.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            victim.vsyncDurationNs = -9223372036854775807L;
            victim.vsyncOffsetNs = -9223372036854775807L;
        }

    }

    @Override
    public void onSuccess(Object o){
        FirebaseMessaging victim = (FirebaseMessaging)this.target;
        TopicSync target = (TopicSync)o;
        com.google.firebase.messaging.a_2 gh = FirebaseMessaging.m;
        FirebaseMessaging.a_2 autoInit = victim.g;
        boolean enabled;
        // Uses the configured auto-init value when one is set; otherwise falls back to a value
        // from the messaging instance.
        synchronized (autoInit) {
            autoInit.a();
            Boolean configured = autoInit.c;
            enabled = configured != null ? configured.booleanValue() : victim.a.i();
        }
        // A sync is scheduled with zero delay only when auto-init is on, an operation is queued
        // and no sync is running; syncRunning is read under the TopicSync's own lock.
        if (enabled && target.store.nextOperation() != null) {
            boolean running;
            synchronized(target) {
                running = target.syncRunning;
            }
            if (!running) {
                target.scheduleSync(0L);
            }
        }
    }

    @Override
    public void accept(Object o) {
        if (this.kind == 0) {
            CampaignCache victim = (CampaignCache)this.target;
            Throwable target = (Throwable)o;
            // Kind 0 handles a failure by clearing the cache; the throwable is not used.
            victim.cached = null;
        }
        else if (this.kind == 1) {
            ConnectionController victim = (ConnectionController)this.target;
            CampaignsResponse target = (CampaignsResponse)o;
            // Once a device is flagged as a test device, later responses skip both the counting
            // and the scan.
            if (!victim.testDevice) {
                // the fifth fetch ends the fresh install state
                if (victim.freshInstall) {
                    ++victim.fetchCount;
                    // Example: with fetchCount at 4, this fetch makes it 5, so the fresh-install
                    // flag is cleared and saved.
                    if (victim.fetchCount >= 5) {
                        victim.freshInstall = false;
                        victim.preferences.setBoolean("fresh_install", false);
                    }
                }

                Iterator iterator = target.getCampaigns().iterator();

                // Scans until the first test campaign; with none, the method returns and the
                // device stays unflagged.
                while(true) {
                    CampaignContent content;
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        content = (CampaignContent)iterator.next();
                    } while(!content.isTestCampaign());
                    // The flag is set in memory and saved to preferences; break stops the scan
                    // after the first match.
                    victim.testDevice = true;
                    victim.preferences.setBoolean("test_device", true);
                    LogHelper.info("Setting this device as a test device");
                    break;
                }
            }
        }
        else if (this.kind == 2) {
            ConnectionControllerImpl victim = (ConnectionControllerImpl) this.target;
            ConnectionSnapshot target = (ConnectionSnapshot)o;
            ConnectionSnapshot source = ConnectionControllerImpl.DEFAULT_SNAPSHOT;
            // Kind 2 caches the latest snapshot as a Maybe so later reads can reuse it.
            victim.cachedSnapshot = MaybeValue.just(target);
            return;
        }
        else if (this.kind == 3) {
            LandscapePlayerAndCastPayerActivity victim = (LandscapePlayerAndCastPayerActivity)this.target;
            Throwable target = (Throwable)o;
            String user_id = LandscapePlayerAndCastPayerActivity.userId;
            target.printStackTrace();

            if (victim.subscriptionDisposable != null && !victim.subscriptionDisposable.isDisposed()) {
                victim.subscriptionDisposable.dispose();
            }

        }
        // Billing
        else if (this.kind == 4) {
            BillingViewModel victim = (BillingViewModel) this.target;
            Throwable target = (Throwable)o;
            target.printStackTrace();
            // Billing errors clear the busy flag and subscribe again only to the logged-in stream,
            // replacing pollTask.
            victim.isBusy.set(false);
            victim.pollTask = victim.config.observeLoggedIn().subscribe(new CallbackDispatcher(victim, 2), new ErrorDispatcher(victim, 0));
        }
        // Episode
        else if (this.kind == 5) {
            EpisodeViewModel victim = (EpisodeViewModel) this.target;
            Throwable target = (Throwable)o;
            target.printStackTrace();
            victim.dispose(victim.subscription);
        }
        // Profile
        else if (this.kind == 6) {
            ProfileViewModel victim = (ProfileViewModel) this.target;
            Throwable target = (Throwable)o;
            target.printStackTrace();
            victim.dispose(victim.subscription);
        }
        // Pin
        else if (this.kind == 7) {
            PinViewModel victim = (PinViewModel)this.target;
            Throwable target = (Throwable)o;
            // A pin error disposes the subscription and resets the state to entering a new pin,
            // without printing the stack trace.
            victim.dispose(victim.subscription);
            victim.state.set("STATE_ENTER_NEW");
            Log.d("jdoe","error psvm");
        }
        // Player
        else if (this.kind == 8) {
            PlayerViewModel victim = (PlayerViewModel) this.target;
            // Kind 8 gets a quality name, not an error, and posts its converted VideoQuality.
            String target = (String) o;
            victim.qualityValueLive.postValue(PlayerViewModel.VideoQuality.getVideQuality(target));
        }
        // Download
        else {
            // Every kind not handled above is treated as a download error.
            DownloadViewModel victim = (DownloadViewModel)this.target;
            Throwable target = (Throwable)o;
            target.printStackTrace();
            victim.dispose(victim.subscription);
        }
    }

    @Override
    public void run() {
        DisplayCallback callback = (DisplayCallback)this.target;
        MetricsLogger logger = callback.logger;
        DisplayMessage message = callback.message;
        // Test messages skip the installation-id request and impression logging, but listeners
        // below are still notified.
        if (!message.metadata.isTest) {
            logger.installations.getId().addOnSuccessListener(new PairCallbackHandler(4, logger, message));
            // an impression counts as a conversion when the message has its actions
            boolean countsAsConversion = false;
            boolean empty;
            switch (message.type) {
                case CARD:
                    {
                        CardDisplay card = (CardDisplay) message;
                        boolean hasPrimary = !MetricsLogger.isEmpty(card.primaryAction);
                        boolean hasSecondary = !MetricsLogger.isEmpty(card.secondaryAction);
                        // A card needs both a primary and a secondary action; a card with only one
                        // counts as a plain impression.
                        if (hasPrimary && hasSecondary) {
                            countsAsConversion = true;
                        }
                        break;
                    }
                case MODAL:
                    empty = MetricsLogger.isEmpty(((ModalDisplay) message).action);
                    countsAsConversion = !empty;
                    break;
                case BANNER:
                    empty = MetricsLogger.isEmpty(((BannerDisplay) message).action);
                    countsAsConversion = !empty;
                    break;
                case IMAGE_ONLY:
                    empty = MetricsLogger.isEmpty(((ImageDisplay) message).action);
                    countsAsConversion = !empty;
                    break;
                default:
                    {
                        // Unknown message types are logged and counted as non-conversions.
                        Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                        break;
                    }
            }
            logger.logEvent(message, "fiam_impression", countsAsConversion);
        }
        // Each registered listener gets its own task on the shared listener executor, so listeners
        // do not run on this thread.
        for (ListenerManager.ListenerEntry entry : logger.listenerManager.listeners.values()) {
            ThreadPoolExecutor executor = ListenerManager.EXECUTOR;
            executor.execute(new ReelStoreTask(1, entry, message));
        }
    }

    @Override
    public Object then(PendingTask k) {
        CountDownLatch latch = (CountDownLatch)this.target;
        ExecutorService executor = SharedExecutors.EXECUTOR;
        // Counts down once per finished task, whether it succeeded or failed; always returns null.
        latch.countDown();
        return null;
    }

    @Override
    public void onComplete(PendingTask k)
    {
        // Completes the wakeful intent held as target once the task finishes, whatever its
        // outcome.
        WakefulIntents.complete((Intent)this.target);
    }

    @Override
    public void onCompleted()
    {
        PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView)this.target);
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 9 sends the result to a payment launcher callback; every other kind treats it as a
        // payment option result for the flow controller.
        if (this.kind == 9) {
            ((PaymentLauncher.PaymentResultCallback)this.target).onPaymentResult((PaymentResult)result);
            return;
        }
        ((DefaultFlowController)this.target).onPaymentOptionResult$payments_core_release((PaymentOptionResult)result);
    }

    @Override
    public Object apply(Object value) {
        if (this.kind == 0) {
            ConfigRepository configrepository = (ConfigRepository)this.target;
            Cursor cursor = (Cursor)value;

            // Same row layout as the dropped-event recorder with max retries, but each row is
            // recorded as dropped for being too old.
            while(cursor.moveToNext()) {
                int projectnumber = cursor.getInt(0);
                String appinstanceid = cursor.getString(1);

                configrepository.recordDropped(projectnumber, DroppedEvent.Reason.MESSAGE_TOO_OLD, appinstanceid);
            }

        } else {
            // Every non-zero kind returns the stored access token string.
            PreferenceSnapshot userSettings = (PreferenceSnapshot) value;
            return (String) userSettings.get(((app.settings.UserSettings)target).accessToken);
        }
        return null;
    }

    @Override
    public void invoke(Object v)
    {
        PlaybackController.Listener playback_control_speed = (PlaybackController.Listener) v;
        MediaSessionInfo vct = (MediaSessionInfo)this.target;
        PlaybackController.Commands tryOpenFile = ExternalPlayer.AVAILABLE_COMMANDS;
        // Always reports the session info held as target, with the fixed argument 1.
        playback_control_speed.onSessionInfoChanged(vct, 1);
    }
}
