/*
 * Relays one HTTP failure to the ResultCallback it was built with; onError is the only entry
 * point, and it runs once for each failure the HTTP layer reports.
 */
package app.callbacks;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;

import app.repository.ResultCallbackHolder.ResultCallback;

import network.http.HttpError;
import network.http.HttpResult;

/**
 * Error listener for one callback: hands the failure on. The kind is the caller's tag and does
 * not change the outcome.
 */
public final class ResponseRelay implements HttpResult.ErrorListener {
    public final int kind;
    public final ResultCallback callback;

    public ResponseRelay(ResultCallback resultCallback, int i) {
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override
    public final void onError(HttpError error) {
        // A null error still reaches the callback: a new HttpError made from null goes through
        // c_2.g, while a real error goes to b_2.k as both of its first two arguments.
        if (error != null) {
            b_2.k(error, error, this.callback);
        } else {
            c_2.g(new HttpError((Object) null), this.callback);
        }
    }
}
