package dates;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's anonymous app-install id: made once per install and kept in the
 * app's preferences.
 */
public final class DateConverter {
    private static final String PREFERENCES = "com.facebook.sdk.appEventPreferences";
    private static final String KEY = "anonymousAppDeviceGUID";

    private DateConverter() {
    }

    public static synchronized String fromContext(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY, null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            preferences.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
