/*
 * Success listener that hands an HTTP result to a stored ResultCallback in a way chosen by the
 * kind given at construction. Kind 1 treats the result as a RawResponse, maps its body to a
 * UserResponse and wraps either that object or the raised exception in a ResultHolder for the
 * callback. Every other kind casts the result to ApiResponse and passes it, with the callback, to
 * d_2.g.
 */
package app.callbacks;

import android.support.v4.media.d_2;

import app.events.ApiResponse;
import app.events.UserResponse;

import app.repository.ResultCallbackHolder.ResultCallback;

import app.util.event.ResultHolder;

import json.JsonMapper;

import network.http.HttpResult;
import network.http.RawResponse;
import network.util.HeaderParser;

public final class JsonResponseParser implements HttpResult.Listener {
    public final int kind;
    public final ResultCallback callback;

    public JsonResponseParser(ResultCallback resultCallback, int i) {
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
                ResultCallback resultCallback = this.callback;
                // This cast sits before the try, so a result that is not a RawResponse throws
                // ClassCastException to the caller instead of reaching the callback.
                RawResponse rawResponse = (RawResponse) obj;
                try {
                    // Decode the body with the charset named in the response headers.
                    UserResponse userResponse = (UserResponse) new JsonMapper().fromJson(UserResponse.class, new String(rawResponse.data, HeaderParser.parseCharset(rawResponse.headers)));
                    HeaderParser.parseHeaders(rawResponse);
                    resultCallback.onResult(new ResultHolder<>(userResponse));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that cannot be decoded or mapped reaches the callback as a failure.
                    resultCallback.onResult(new ResultHolder<>(e));
                    return;
                }
            // Kinds 0 and 2 and every other value take the same ApiResponse path.
            case 2:
                d_2.g((ApiResponse) obj, this.callback);
                return;
            default:
                d_2.g((ApiResponse) obj, this.callback);
                return;
        }
    }
}
