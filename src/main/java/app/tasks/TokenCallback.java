/*
 * Handles a token request's Response: on error it passes the exception to the caller's callback,
 * otherwise it stores the JSON in TokenCache keyed by the access token and then reports success.
 */
package app.tasks;

import app.progress.RequestHandler;
import app.progress.Response;

public final class TokenCallback implements RequestHandler.Callback {
    public final TokenRequests.ResultCallback callback;
    public final String accessToken;

    public TokenCallback(TokenRequests.ResultCallback callback, String accessToken) {
        this.callback = callback;
        this.accessToken = accessToken;
    }


    @Override
    public final void onResult(Response result) {
        if (result.error != null) {
            callback.onError(result.error.exception);
        } else {
            // A response with neither an error nor a JSON body throws instead of calling either
            // callback.
            if (result.jsonObject == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // Caching before onSuccess means the entry already exists when the callback runs.
            TokenCache.cache.put(accessToken, result.jsonObject);
            callback.onSuccess(result.jsonObject);
        }
    }
}
