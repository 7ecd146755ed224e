package app.codec;

import android.util.Log;

/** Stand-in for the EMV 3-DS SDK's event log (payment SDK, not in the build): logEvent writes the event to the log. */
public final class ContentViewModel {
    private static final ContentViewModel INSTANCE = new ContentViewModel();

    private ContentViewModel() {
    }

    public static ContentViewModel getInstance() {
        return INSTANCE;
    }

    public void logEvent(String screen, String event, Object details) {
        Log.d("ChallengeSdk", screen + ": " + event + (details == null ? "" : " " + details));
    }
}
