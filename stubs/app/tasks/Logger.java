package app.tasks;

import android.util.Log;

/** Stand-in for the Facebook SDK's Logger: formats the message with its arguments and writes it under the tag. */
public final class Logger {
    private Logger() {
    }

    public static void log(Object behavior, String tag, String format, Object... args) {
        // Always logs, whereas the SDK logs only behaviours it has enabled.
        Log.d(tag, behavior + ": " + String.format(format, args));
    }
}
