package app.progress;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's Graph API request (GraphRequest) under the name the settings
 * fetch gives it: the request of l7.g0_2, built from token, graph path, parameters, method and
 * callback; send() sends it as d() does.
 */
public final class ApiRequest extends l7.g0_2 {
    public ApiRequest(l7.a_2 accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            RequestHandler.Callback callback) {
        super(accessToken, graphPath, parameters, httpMethod, callback, 0);
    }

    public void send() {
        d();
    }
}
