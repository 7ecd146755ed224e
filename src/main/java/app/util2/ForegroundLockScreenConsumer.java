/*
 * Rx consumer that, on an emission, starts the lock screen activity from the stored lifecycle
 * owner and then hands the background checker's subscription to iq.g_2.cancel. The emitted value
 * itself is never read.
 */
package app.util2;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bellarix.video.ui.LockScreenActivity;
import com.bellarix.video.utils.AppBackgroundChecker;

/**
 * Consumer that launches the LockScreenActivity once the app comes to the foreground.
 */
public final class ForegroundLockScreenConsumer implements io.reactivex.functions.Consumer {

    /**
     * Stores a reference to the parent background checker instance.
     */
    public final AppBackgroundChecker backgroundChecker;

    /**
     * Retains lifecycle owner (expected to be an AppCompatActivity).
     */
    public final LifecycleOwner activityRef;

    /**
     * Constructor to initialize the consumer with required dependencies.
     *
     * @param parent The parent AppBackgroundChecker instance.
     * @param lifecycleOwner The lifecycle owner to use for launching activities.
     */
    public ForegroundLockScreenConsumer(AppBackgroundChecker parent, LifecycleOwner lifecycleOwner) {
        // Both references are kept for the lifetime of the consumer; the checker is needed only
        // for its subscription field when accept runs.
        this.backgroundChecker = parent;
        this.activityRef = lifecycleOwner;
    }

    /**
     * Launches LockScreenActivity and cancels the subscription.
     *
     * @param isForeground Boolean indicating foreground state.
     */
    @Override
    public final void accept(Object isForeground) {
        // Log entry for debugging/tracking
        Log.i("AppBackgroundChecker", "i ma in forground, hence starting");

        // Launch LockScreenActivity
        AppCompatActivity activity = (AppCompatActivity) activityRef;
        // activityRef must be an AppCompatActivity, since the cast above throws ClassCastException
        // for any other LifecycleOwner; that activity is both the Intent's context and the one
        // that starts it.
        Intent lockScreenIntent = new Intent(activity, LockScreenActivity.class);
        lockScreenIntent.putExtra("pinState", 4);
        activity.startActivity(lockScreenIntent);

        // Cancel subscription to stop further emissions
        iq.g_2.cancel(backgroundChecker.subscription);
    }
}
