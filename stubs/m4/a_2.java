/*
 * Returns the app's default shared preferences.
 */
package m4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** Adapter: androidx.preference's PreferenceManager.getDefaultSharedPreferences under its minified name. */
public final class a_2 {
    private a_2() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
