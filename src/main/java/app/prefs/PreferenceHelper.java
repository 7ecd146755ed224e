/*
 * A static access point for the default SharedPreferences: every caller passing any Context of the
 * app gets the same package-named preferences file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's default shared preferences, where the payment screens keep the current order
 * (current_order) and the purchased sku.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
