package app.codec;

import android.util.Log;

/** Stand-in for a library logger of a shrinker-merged singleton: info lines under one tag. */
public final class Logger {
    private Logger() {
    }

    public static Logger create() {
        return new Logger();
    }

    public void info(String message) {
        Log.i("SharedHelpers", message);
    }
}
