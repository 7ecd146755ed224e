/*
 * Launches through MainActivity.intentLauncher, so the outcome reaches the callback registered
 * with that launcher.
 */
package observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.ui.LoginActivity;
import com.bellarix.video.ui.MainActivity;

/**
 * When the user has to sign in (true), opens the login screen through the activity's launcher;
 * ResultHandler hears how it ended.
 */
public final class FlagObserver implements Observer {
    public final MainActivity activity;

    public FlagObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean loginNeeded = (Boolean) ((Event) value).getContentIfNotHandled();
        // The null check comes first, so a null Boolean is never unboxed. False content also
        // leaves the screen alone.
        if (loginNeeded != null && loginNeeded) {
            activity.intentLauncher.launch(new Intent(activity, LoginActivity.class));
        }
    }
}
