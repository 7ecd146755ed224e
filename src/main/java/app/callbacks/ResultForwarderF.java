/*
 * Forwards a request failure to the stored ResultCallback. The switch on kind has three branches,
 * 0, 1 and default, that all do the same thing, so any integer works alike. A non-null error is
 * given to b_2.k with the callback. A null error is replaced by an HttpError constructed from null
 * and passed to c_2.g.
 */
package app.callbacks;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;

import app.repository.ResultCallbackHolder.ResultCallback;

import network.http.HttpError;
import network.http.HttpResult;

public final class ResultForwarderF implements HttpResult.ErrorListener {
    /**
     * Fixed in the constructor; every value ends in identical handling.
     */
    public final int kind;
    public final ResultCallback callback;

    public ResultForwarderF(ResultCallback resultCallback, int i) {
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override
    public final void onError(HttpError error) {
        switch (this.kind) {
            case 0:
                ResultCallback resultCallback = this.callback;
                if (error != null) {
                    // Both leading arguments receive the same error reference.
                    b_2.k(error, error, resultCallback);
                    return;
                } else {
                    // The substitute HttpError keeps c_2.g from receiving null.
                    c_2.g(new HttpError((Object) null), resultCallback);
                    return;
                }
            case 1:
                ResultCallback resultCallback2 = this.callback;
                if (error != null) {
                    b_2.k(error, error, resultCallback2);
                    return;
                } else {
                    c_2.g(new HttpError((Object) null), resultCallback2);
                    return;
                }
            default:
                ResultCallback resultCallback3 = this.callback;
                if (error != null) {
                    b_2.k(error, error, resultCallback3);
                    return;
                } else {
                    c_2.g(new HttpError((Object) null), resultCallback3);
                    return;
                }
        }
    }
}
