package q3;

import androidx.datastore.preferences.core.MutablePreferences;

/** Adapter: DataStore's MutablePreferences under its minified name (e = set). */
public final class a_2 extends d_2 {
    public a_2(MutablePreferences preferences) {
        super(preferences);
    }

    public <T> void e(d_2.a_2<T> key, T value) {
        ((MutablePreferences) preferences).set(key.key, value);
    }
}
