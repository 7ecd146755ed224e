/*
 * Logs SDK messages to Logcat.
 */
package app.payment;

import android.util.Log;

/** Stand-in for Paytm's SDK log. */
public final class AppLog {
    public static void logMessage(String message) {
        Log.d("PaytmSDK", message);
    }

    public static void logError(Exception exception) {
        Log.e("PaytmSDK", String.valueOf(exception.getMessage()), exception);
    }
}
