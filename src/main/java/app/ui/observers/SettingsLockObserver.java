/*
 * Opens LockScreenActivity from the settings fragment whenever an unhandled Boolean Event arrives.
 * Request code 100 routes the result back to the fragment. The Boolean's value is ignored; only
 * its presence matters.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.LockScreenActivity;
import com.bellarix.video.ui.fragment.SettingsFragment;

public final class SettingsLockObserver implements Observer {
    public final SettingsFragment settingsFragment;

    @Override
    public final void onChanged(Object o) {
        Boolean state = (Boolean)((Event)o).getContentIfNotHandled();
        if (state != null) {
            BaseFragment fragment = settingsFragment;
            Intent intent = new Intent(fragment.activity, LockScreenActivity.class);
            fragment.activity.startActivityFromFragment(fragment, intent, 100);
        }
    }

    public SettingsLockObserver(SettingsFragment fragment) {
        settingsFragment = fragment;
    }
}
