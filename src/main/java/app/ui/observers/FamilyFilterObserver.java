/*
 * Applies a family-filter change delivered as a one-shot Event. The new value is written both to
 * the in-memory AppConfigStore field and to its preferences editor under "familyFilter", and then
 * persisted asynchronously with apply.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.settings.AppConfigStore;
import app.util.event.Event;
import com.bellarix.video.ui.fragment.SettingsFragment;

public final class FamilyFilterObserver implements Observer {
    public final SettingsFragment settingsFragment;

    @Override
    public final void onChanged(Object o) {
        Boolean family = (Boolean) ((Event) o).getContentIfNotHandled();
        // A null payload means the event was already handled, so nothing is changed twice.
        if (family != null) {
            AppConfigStore userSession = AppConfigStore.getInstance(settingsFragment.activity);
            boolean familyFilter = userSession.familyFilter = family;
            userSession.editor.putBoolean("familyFilter", familyFilter);
            userSession.editor.apply();
        }
    }

    public FamilyFilterObserver(SettingsFragment fragment) {
        settingsFragment = fragment;
    }
}
