/*
 * Forwards an HTTP error to the ResultCallback passed to the constructor. Four switch branches
 * keyed on kind, 0, 1, 2 and default, hold identical code, so the kind value never changes the
 * result. A non-null error goes to b_2.k with the callback. A null error is replaced with an
 * HttpError constructed from null and routed to c_2.g, so the callback side is still reached.
 */
package app.callbacks;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;

import app.repository.ResultCallbackHolder.ResultCallback;

import network.http.HttpError;
import network.http.HttpResult;

public final class ResultForwarderJ implements HttpResult.ErrorListener {
    /**
     * Stored once; values outside 0 to 2 take the default branch.
     */
    public final int kind;
    public final ResultCallback callback;

    public ResultForwarderJ(ResultCallback resultCallback, int i) {
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override
    public final void onError(HttpError error) {
        switch (this.kind) {
            case 0:
                ResultCallback resultCallback = this.callback;
                if (error != null) {
                    // The error is passed for both of the first two parameters.
                    b_2.k(error, error, resultCallback);
                    return;
                } else {
                    // The fresh HttpError means a null error still follows a handling path.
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
            case 2:
                ResultCallback resultCallback3 = this.callback;
                if (error != null) {
                    b_2.k(error, error, resultCallback3);
                    return;
                } else {
                    c_2.g(new HttpError((Object) null), resultCallback3);
                    return;
                }
            default:
                ResultCallback resultCallback4 = this.callback;
                if (error != null) {
                    b_2.k(error, error, resultCallback4);
                    return;
                } else {
                    c_2.g(new HttpError((Object) null), resultCallback4);
                    return;
                }
        }
    }
}
