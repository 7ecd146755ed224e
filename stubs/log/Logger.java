package log;

import android.util.Log;

/**
 * Stand-in for the Paytm EasyPay SDK's debug logger: log(source, message) logs under the source's
 * class name; log(exception, message) logs the exception.
 */
public final class Logger {
    private static final String TAG = "EasyPay";

    private Logger() {
    }

    public static void log(Object source, String message) {
        Log.d(TAG, source.getClass().getSimpleName() + ": " + message);
    }

    public static void log(Exception exception, String message) {
        Log.e(TAG, message, exception);
    }
}
