/*
 * Success listener that casts each result to ApiResponse and passes it, with the stored callback,
 * to d_2.g. The kind given at construction only picks among four switch branches that all make
 * that same call, so any value behaves alike. A result of another type throws ClassCastException.
 */
package app.callbacks;

import android.support.v4.media.d_2;

import app.events.ApiResponse;

import app.repository.ResultCallbackHolder.ResultCallback;

import network.http.HttpResult;

public final class VoidForwarder implements HttpResult.Listener {
    public final int kind;
    public final ResultCallback callback;

    public VoidForwarder(ResultCallback resultCallback, int i) {
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                d_2.g((ApiResponse) obj, this.callback);
                return;
            case 1:
                d_2.g((ApiResponse) obj, this.callback);
                return;
            case 2:
                d_2.g((ApiResponse) obj, this.callback);
                return;
            default:
                d_2.g((ApiResponse) obj, this.callback);
                return;
        }
    }
}
