package s4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.security.crypto's EncryptedSharedPreferences (a = create): its keys and
 * values are encrypted with a master key kept in the Android Keystore, which Robolectric, the
 * host, does not provide. This stand-in keeps them unencrypted in a plain SharedPreferences file
 * (the name of the app's own file was folded away by the shrinker), and hands every call on to it.
 */
public final class a_2 implements SharedPreferences {
    private final SharedPreferences preferences;

    private a_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The alias and both schemes go unused, and no encrypting editor or key set is made;
     * EncryptedSharedPreferences.create uses them to encrypt every key and value.
     */
    public static a_2 a(String masterKeyAlias, Context context, d_2 keyScheme, e_2 valueScheme) {
        return new a_2(context.getSharedPreferences("secure_config", Context.MODE_PRIVATE));
    }

    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return preferences.getStringSet(key, defaultValues);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public Editor edit() {
        return preferences.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** The key encryption scheme (PrefKeyEncryptionScheme). */
    public enum d_2 {
        AES256_SIV
    }

    /** The value encryption scheme (PrefValueEncryptionScheme). */
    public enum e_2 {
        AES256_GCM
    }
}
