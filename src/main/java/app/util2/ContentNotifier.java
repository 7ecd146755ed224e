/*
 * Shared state holder for the push-notification flow: the launcher, poster, scheduler and
 * observers all read and write its public fields instead of passing values to each other. The
 * constructor resolves the API client and the settings delegate from the application object;
 * updateSubscription saves subscription fields from a payload, and disposeQuietly is the common
 * cleanup every observer calls on pendingSubscription. handlerThread must be set and started
 * before a ContentNotificationLauncher runs, since that runnable reads its looper, and the
 * launcher fills pendingIntent, which both notification paths pass on.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.collection.SimpleArrayMap;

import bi.w_2;

import com.bellarix.video.BellarixApplication;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.callbacks.ApplicationComponent;
import app.repository.ApiClient;
import app.repository.NullRequest;
import app.repository.UserApi;
import app.repository.UserApiDelegate;
import app.settings.UserSettings;

/**
 * Handles push notifications tied to specific video content.
 * Responsible for:
 * Notifying the backend with the latest token for a content.
 * Displaying notifications using either plain text or image-based templates.
 * Launching relevant activities when the notification is clicked.
 * Storing subscription details received in a notification.
 */
public final class ContentNotifier {

    public static final int DEFAULT_STATE = 0;

    /**
     * Reference to the application context.
     */
    public WeakReference<Context> contextRef = null;

    /**
     * ViewModel responsible for backend API access.
     */
    public ApiClient viewModel = null;

    /**
     * ViewModel used to store subscription details.
     */
    public UserApiDelegate settingsModel = null;

    /**
     * Stores the currently pending subscription (usually for token or content sync).
     */
    public nq.a_2 pendingSubscription = null;

    /**
     * Main thread handler to handle UI operations (like showing notification).
     */
    public Handler handler = null;

    /**
     * Intent action on notification click.
     */
    public PendingIntent pendingIntent = null;

    /**
     * Handler thread to perform background operations.
     */
    public HandlerThread handlerThread = null;

    /**
     * Resolved activity class to launch on notification click.
     */
    public Class<?> targetActivity = null;

    /**
     * Creates the view models from the application.
     *
     * @param context Application context.
     */
    public ContentNotifier(Context context) {
        // Hold weak reference to avoid memory leaks
        this.contextRef = new WeakReference<>(context);

        // The cast requires the constructor's context to be the application object itself; any
        // other Context throws ClassCastException here.
        BellarixApplication app = (BellarixApplication) contextRef.get();
        HashMap responses = AppUtils.responseMessages;

        // Shared component, created on first use
        if (ApplicationComponent.instance == null) {
            ApplicationComponent.instance = new ApplicationComponent(app);
        }
        ApplicationComponent component = ApplicationComponent.instance;

        // Create ViewModel instances
        Object model;
        // The client class is chosen by testing, in order, whether NullRequest, UserApiDelegate or
        // ApiClient itself can be assigned to ApiClient; the first match is instantiated and the
        // result is cast to ApiClient.
        if (ApiClient.class.isAssignableFrom(NullRequest.class)) {
            model = new NullRequest(0);
        } else if (ApiClient.class.isAssignableFrom(UserApiDelegate.class)) {
            model = new UserApiDelegate(component);
        } else {
            if (!ApiClient.class.isAssignableFrom(ApiClient.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            model = new ApiClient(component);
        }
        this.viewModel = (ApiClient) model;

        UserSettings settings = null;
        // settings stays null unless UserSettings is assignable to UserApi; when it is, the
        // singleton is created once under the class lock using the application context.
        if (UserApi.class.isAssignableFrom(UserSettings.class)) {
            Context applicationContext = app.getApplicationContext();
            synchronized (UserSettings.class) {
                if (UserSettings.instance == null) {
                    UserSettings.instance = new UserSettings(applicationContext);
                }
            }
            settings = UserSettings.instance;
        }
        if (!UserApiDelegate.class.isAssignableFrom(UserApiDelegate.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class:");
        }
        // The delegate is built even when settings is null.
        this.settingsModel = new UserApiDelegate(settings);
    }

    /**
     * Utility method to safely dispose of an RxJava subscription.
     *
     * @param notifier The notifier instance.
     * @param subscription RxJava subscription to dispose.
     */
    public static void disposeQuietly(ContentNotifier notifier, nq.a_2 subscription) {
        // Null or already disposed subscriptions are skipped, so the several observer callbacks
        // can each call this in turn without harm.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Saves the subscription tier and billing end date received from the notification.
     *
     * @param message Incoming push notification payload.
     */
    public final void updateSubscription(w_2 message) {
        // Parse subscription details from the payload
        String subscriptionId = (String) ((SimpleArrayMap) message.a1()).getOrDefault("subscription", null);
        // Every value is parsed before anything is persisted: a missing or non-numeric
        // subscription_enddate makes Long.valueOf throw NumberFormatException and leaves the
        // settings untouched, while Boolean.valueOf yields true only for a case-insensitive
        // "true", so a missing isUpgradable becomes false.
        long endDate = Long.valueOf((String) ((SimpleArrayMap) message.a1()).getOrDefault("subscription_enddate", null));
        String packageId = (String) ((SimpleArrayMap) message.a1()).getOrDefault("package_id", null);
        Boolean isUpgradable = Boolean.valueOf((String) ((SimpleArrayMap) message.a1()).getOrDefault("isUpgradable", null));

        // Persist info
        this.settingsModel.setSubscriptionPackage(packageId);
        this.settingsModel.setSubscriptionType(subscriptionId);
        this.settingsModel.setIsUpgradable(isUpgradable);
        this.settingsModel.setSubscriptionEndDate(endDate);
    }

}
