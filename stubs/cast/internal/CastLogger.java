package cast.internal;

import android.util.Log;

/** Stand-in for the Cast SDK's logger: writes debug lines under its tag. */
public final class CastLogger {
    private final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
