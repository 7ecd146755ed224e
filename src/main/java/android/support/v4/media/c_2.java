/*
 * g wraps the error in a ResultHolder and hands it to the callback on the calling thread. c
 * returns a new builder that already holds start, so the caller can keep appending.
 */
package android.support.v4.media;

import app.repository.ResultCallbackHolder;
import app.util.event.ResultHolder;

/** Shrinker-merged helpers: hands a failed request's error to its callback; starts a StringBuilder. */
public final class c_2 {
    private c_2() {
    }

    public static void g(Throwable error, ResultCallbackHolder.ResultCallback callback) {
        callback.onResult(new ResultHolder<>(error));
    }

    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }
}
