package castclient;

import android.util.Log;

/** Stand-in for the Cast SDK's API logger. */
public final class CastLog {
    private final String tag;

    public CastLog(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
