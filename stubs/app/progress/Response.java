package app.progress;

import org.json.JSONObject;

/**
 * Stand-in for the response of a Facebook Graph API request: its JSON object, or the error that
 * stopped it.
 */
public final class Response {
    public final JSONObject jsonObject;
    public final RequestError error;

    public Response(JSONObject jsonObject, RequestError error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public static final class RequestError {
        public final l7.s_2 exception;

        public RequestError(l7.s_2 exception) {
            this.exception = exception;
        }
    }
}
