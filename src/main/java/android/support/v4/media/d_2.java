/*
 * g wraps the response in a ResultHolder and hands it to the callback on the calling thread. It is
 * the success counterpart of c_2.g.
 */
package android.support.v4.media;

import app.events.ApiResponse;
import app.repository.ResultCallbackHolder;
import app.util.event.ResultHolder;

/** Shrinker-merged helper: hands a parsed reply to a request's callback. */
public final class d_2 {
    private d_2() {
    }

    public static void g(ApiResponse response, ResultCallbackHolder.ResultCallback callback) {
        callback.onResult(new ResultHolder<>(response));
    }
}
