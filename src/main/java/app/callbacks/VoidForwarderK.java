/*
 * Forwards every parsed reply from the HTTP layer to one ResultCallback by way of d_2.g.
 */
package app.callbacks;

import android.support.v4.media.d_2;

import app.events.ApiResponse;

import app.repository.ResultCallbackHolder.ResultCallback;

import network.http.HttpResult;

/**
 * Result listener for one callback: hands the parsed reply on. The kind is the caller's tag and
 * does not change the outcome.
 */
public final class VoidForwarderK implements HttpResult.Listener {
    public final int kind;
    public final ResultCallback callback;

    public VoidForwarderK(ResultCallback resultCallback, int i) {
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(Object obj) {
        // The unchecked cast means only ApiResponse results (or null) get through; any other type
        // throws ClassCastException before d_2.g runs.
        d_2.g((ApiResponse) obj, this.callback);
    }
}
