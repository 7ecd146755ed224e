/*
 * Joins message and value by string concatenation and sends the result to Android's debug log
 * under tag.
 */
package util;

import android.util.Log;

/** Logs a message and a count under a tag. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}
