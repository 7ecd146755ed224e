/*
 * Consumer for failed settings reads that only logs. The kind number goes into the message, and
 * owner is not touched.
 */
package errors;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Failures of the settings reads MainActivity starts (kind 2: the plans link, kind 3: the parental
 * lock): logged, and the screen stays as it is.
 */
public final class CodeErrorHandler implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public CodeErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // For example, kind 3 logs "settings read 3 failed" under the tag MainActivity, with the
        // stack trace.
        Log.e("MainActivity", "settings read " + kind + " failed", error);
    }
}
