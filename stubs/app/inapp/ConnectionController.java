package app.inapp;

import android.content.SharedPreferences;

/**
 * Stand-in for Firebase In-App Messaging's test-device helper: whether this is a test device,
 * whether the app is freshly installed and how many fetches it has made; preferences keeps the
 * flags.
 */
public class ConnectionController {
    public final Preferences preferences;
    public boolean testDevice;
    public boolean freshInstall;
    public int fetchCount;

    public ConnectionController(Preferences preferences) {
        this.preferences = preferences;
        this.testDevice = preferences.getBoolean("test_device", false);
        this.freshInstall = preferences.getBoolean("fresh_install", true);
    }

    /** The flags in the app's shared preferences. */
    public static final class Preferences {
        private final SharedPreferences sharedPreferences;

        public Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return sharedPreferences.getBoolean(key, defaultValue);
        }

        public void setBoolean(String key, boolean value) {
            sharedPreferences.edit().putBoolean(key, value).apply();
        }
    }
}
