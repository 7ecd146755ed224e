/*
 * Writes the failure and its stack trace at error level under the tag FailureLogger.
 */
package app.logging;

import android.util.Log;

/** Failure listener of a Play services task that only logs why the task failed. */
public final class FailureLogger implements td.e_2 {
    @Override
    public void onFailure(Exception exception) {
        Log.e("FailureLogger", "task failed", exception);
    }
}
