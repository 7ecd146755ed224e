package l7;

import app.progress.ProfileRequest;
import app.progress.RequestHandler;
import app.progress.Response;

/**
 * Stand-in for the Facebook SDK's adapter that hands the JSON object of a Graph API response (null
 * when the request failed) to a JSON callback, under its minified name.
 */
public final class i0 implements RequestHandler.Callback {
    public final ProfileRequest.ResponseListener listener;

    public i0(ProfileRequest.ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Response response) {
        listener.onResponse(response.jsonObject);
    }
}
