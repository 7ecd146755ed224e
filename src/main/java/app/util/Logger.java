/*
 * Two static helpers write a message with an int appended to the Android log under the caller's
 * tag, one at debug level and one at error level.
 */
package app.util;

import android.util.Log;

/** Logs a message and a count under a tag. */
public final class Logger {
    private Logger() {
    }

    public static void logValue(String message, int value, String tag) {
        // No separator is added, so ("count=", 3, tag) logs "count=3".
        Log.d(tag, message + value);
    }

    /** The same as an error, such as a failed billing response code. */
    public static void logError(String message, int value, String tag) {
        // A space is put between text and number, so ("code", 7, tag) logs "code 7".
        Log.e(tag, message + " " + value);
    }
}
