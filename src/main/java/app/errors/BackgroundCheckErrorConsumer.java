/*
 * Logs the error under the tag AppBackgroundChecker and does nothing else. The cast assumes a
 * Throwable, so any other object throws ClassCastException.
 */
package app.errors;

import android.util.Log;

/**
 * Error side of AppBackgroundChecker's foreground check: the failure is logged and the lock screen
 * is not shown.
 */
public final class BackgroundCheckErrorConsumer implements io.reactivex.functions.Consumer {

    @Override
    public final void accept(Object error) {
        Log.e("AppBackgroundChecker", "foreground check failed", (Throwable) error);
    }
}
