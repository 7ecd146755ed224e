/*
 * Keeps app configuration in a preferences store opened with AES256_SIV and AES256_GCM schemes, as
 * one instance shared across the process. The constructor caches four timestamps and flags and
 * keeps a single editor. saveConfigEntries writes key/value pairs through that editor and stamps
 * the fetch time. getApiHostname reads one of those entries back.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.events.KeyValueResponse;

import java.util.List;

public class AppConfigStore {

    public SharedPreferences.Editor editor;
    public s4.a_2 preferences;
    public long configFetchedTime = 0;
    public long lastSubFetched = 0;
    public boolean familyFilter = false;
    public long lastUpdateChecked = 0;
    public Context applicationContext;

    public static AppConfigStore instance;

    public static AppConfigStore getInstance(Context context) {
        // The class lock stops racing threads from building two instances; the first caller's
        // context decides which application context is kept.
        synchronized (AppConfigStore.class) {
            if (instance == null) {
                instance = new AppConfigStore(context);
            }
        }
        return instance;
    }

    public AppConfigStore(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.applicationContext = applicationContext;
        try {
            preferences = s4.a_2.a(
                    s4.b_2.a(s4.b_2.a),
                    applicationContext,
                    s4.a_2.d_2.AES256_SIV,
                    s4.a_2.e_2.AES256_GCM
            );
            configFetchedTime = preferences.getLong("configfetched", 0);
            lastSubFetched = preferences.getLong("lastsubfetched", 0);
            familyFilter = preferences.getBoolean("familyFilter", false);
            lastUpdateChecked = preferences.getLong("lastUpdateChecked", 0);
            editor = preferences.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveConfigEntries(List<KeyValueResponse.KeyValue> configs) {
        for (KeyValueResponse.KeyValue entry : configs) {
            // Each entry is stored as a string under its own key, so a key repeated in the list
            // keeps its last value.
            editor.putString(entry.key, entry.value);
            editor.apply();
        }
        // The time is stamped even when the list is empty.
        this.configFetchedTime = System.currentTimeMillis();
        editor.putLong("configfetched", this.configFetchedTime);
        editor.apply();
    }

    public String getApiHostname() {
        // Returns an empty string when no apiHostname entry is stored.
        return preferences.getString("apiHostname", "");
    }
}
