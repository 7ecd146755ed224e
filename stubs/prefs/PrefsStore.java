package prefs;

import android.content.SharedPreferences;

/**
 * Stand-in for the Kochava tracker SDK's persisted store (attribution service), kept in shared
 * preferences.
 */
public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
