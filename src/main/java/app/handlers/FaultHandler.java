/*
 * Adapter from an HTTP result listener to a result callback: each result is handed, with the
 * stored callback, to d_2.g. The constructor keeps the int and the callback and does not keep the
 * RequestHelper.
 */
package app.handlers;

import android.support.v4.media.d_2;

import app.events.ApiResponse;

import app.repository.ResultCallbackHolder.ResultCallback;

import network.http.HttpResult;
import network.request.RequestHelper;

/**
 * Result listener for one callback: hands the parsed reply on. The kind is the caller's tag and
 * does not change the outcome; the request helper it is built with is not needed here.
 */
public final class FaultHandler implements HttpResult.Listener {
    public final int kind;
    public final ResultCallback callback;

    public FaultHandler(int i, RequestHelper requestHelper, ResultCallback resultCallback) {
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(Object obj) {
        // The cast requires an ApiResponse; any other result throws ClassCastException before the
        // callback is reached.
        d_2.g((ApiResponse) obj, this.callback);
    }
}
