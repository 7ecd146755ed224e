package app.tasks;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's profile request helpers: ResultCallback takes the profile (JSON)
 * a Graph API request for a token brought back, or the error that stopped it.
 */
public final class TokenRequests {
    private TokenRequests() {
    }

    public interface ResultCallback {
        void onSuccess(JSONObject profile);

        void onError(l7.s_2 error);
    }
}
