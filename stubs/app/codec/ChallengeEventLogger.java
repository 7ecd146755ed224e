package app.codec;

import android.util.Log;

/** Stand-in for the EMV 3-DS SDK's event log (payment SDK, not in the build): logEvent writes the event to the log. */
public final class ChallengeEventLogger {
    private static final ChallengeEventLogger INSTANCE = new ChallengeEventLogger();

    private ChallengeEventLogger() {
    }

    public static ChallengeEventLogger getInstance() {
        return INSTANCE;
    }

    public void logEvent(String screen, String event, Object details) {
        Log.d("ChallengeSdk", screen + ": " + event + (details == null ? "" : " " + details));
    }
}
