/*
 * Holds only a static method; the private constructor blocks instantiation.
 */
package app.logging;

import android.util.Log;

/** Debug log of a labelled number, such as a PIN state, under the given tag. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, int value, String tag) {
        // Message and value are joined by one space, so log("state", 2, t) writes "state 2".
        Log.d(tag, message + " " + value);
    }
}
