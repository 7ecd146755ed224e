/*
 * Handles the failure path as ErrorObserver's counterpart, and both end in BottomNavigation.show.
 * Null Event content does nothing.
 */
package observers;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.ui.MainActivity;

/**
 * Hears that the configuration could not be fetched: the app carries on with what it has, so the
 * bottom navigation is shown all the same.
 */
public final class ExceptionObserver implements Observer {
    public final MainActivity activity;

    public ExceptionObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Exception error = (Exception) ((Event) value).getContentIfNotHandled();
        if (error != null) {
            // Logged with its stack trace under the MainActivity tag. Nothing is written to
            // preferences, so entries saved by an earlier fetch stay as they are.
            Log.e("MainActivity", "configuration not fetched", error);
            BottomNavigation.show(activity);
        }
    }
}
