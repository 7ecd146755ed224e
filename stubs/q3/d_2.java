package q3;

import androidx.datastore.preferences.core.Preferences;

/**
 * Adapter: DataStore's Preferences under the app's minified name (b = get, c = toMutablePreferences);
 * it hands on to the Preferences it holds.
 */
public class d_2 implements preferences.PreferenceSnapshot, app.prefs.Preferences {
    public final Preferences preferences;

    public d_2(Preferences preferences) {
        this.preferences = preferences;
    }

    public <T> T b(a_2<T> key) {
        return preferences.get(key.key);
    }

    @Override
    public <T> T get(a_2<T> key) {
        return b(key);
    }

    public q3.a_2 c() {
        return new q3.a_2(preferences.toMutablePreferences());
    }

    /** Preferences.Key under its minified name. */
    public static final class a_2<T> {
        public final Preferences.Key<T> key;

        public a_2(String name) {
            key = new Preferences.Key<>(name);
        }
    }
}
