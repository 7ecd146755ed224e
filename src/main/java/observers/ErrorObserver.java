/*
 * Acts as a LiveData observer tied to one MainActivity. It reacts only when the Event yields
 * non-null content, and otherwise does nothing at all.
 */
package observers;

import androidx.lifecycle.Observer;

import app.events.KeyValueResponse;
import app.util.event.Event;

import com.bellarix.video.ui.MainActivity;

/**
 * Receives the app configuration fetched at start: stores its entries (which also records the
 * fetch time) and then shows the bottom navigation, which waits for the configuration.
 */
public final class ErrorObserver implements Observer {
    public final MainActivity activity;

    public ErrorObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        KeyValueResponse config = (KeyValueResponse) ((Event) value).getContentIfNotHandled();
        // Null content skips both the save and the navigation.
        if (config != null) {
            if (config.entries != null) {
                activity.prefs.saveConfigEntries(config.entries);
            }
            // Runs even when the reply had no entries, so the navigation never depends on the
            // configuration being non-empty.
            BottomNavigation.show(activity);
        }
    }
}
