package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the PayPal auth SDK's base of its preference stores: a private SharedPreferences
 * file under the given name.
 */
public abstract class PrefsStoreBase {
    public final SharedPreferences preferences;

    protected PrefsStoreBase(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
