package app.progress;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph API request under a second renamed name: holds the
 * callback that takes the JSON object of a response (null when the request failed).
 */
public abstract class ProfileRequest extends RequestHandler {

    public interface ResponseListener {
        void onResponse(JSONObject object);
    }
}
