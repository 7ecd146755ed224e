package l7;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.progress.HttpMethod;
import app.progress.ProfileRequest;
import app.progress.RequestHandler;
import app.progress.Response;
import app.progress.SdkContext;

/**
 * Stand-in for a Facebook Graph API request (GraphRequest), under its minified name: the token,
 * graph path, parameters (d) and method of the request, and the callback that takes its response.
 * d() sends it in the background; there is no Graph API server here, so the callback gets, on the
 * main thread, a response with an error and no JSON object.
 */
public class g0_2 extends app.progress.g0_2 {
    public final a_2 accessToken;
    public final String graphPath;
    public Bundle d;
    public final HttpMethod httpMethod;
    public final RequestHandler.Callback callback;

    /** The last argument is the mask of the arguments left to their defaults. */
    public g0_2(a_2 accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            RequestHandler.Callback callback, int defaultsMask) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.d = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public void d() {
        SdkContext.getExecutor().execute(() -> {
            Response response = new Response(null, new Response.RequestError(
                    new s_2("No Facebook Graph API server: " + httpMethod + " /" + graphPath + " failed")));
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(response));
            }
        });
    }

    /** The callback of a request that answers with a JSON object; a is onResponse's minified name. */
    public interface d_2 extends ProfileRequest.ResponseListener {
        void a(JSONObject object);

        @Override
        default void onResponse(JSONObject object) {
            a(object);
        }
    }
}
