/*
 * Builds a one-entry bundle holding the simple name of the activity's runtime class, then hands
 * that bundle and the event name app_open to the activity's analytics instance through its a
 * method.
 */
package tracking;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.bellarix.video.ui.MainActivity;

/** Records each start of the main screen as an "app_open" analytics event. */
public final class AppOpenTracker {
    private AppOpenTracker() {
    }

    public static void logAppOpen(MainActivity activity) {
        Bundle params = new Bundle();
        params.putString("screen", activity.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).a(params, "app_open");
    }
}
