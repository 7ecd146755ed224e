package cast.internal;

import org.json.JSONObject;

/** Stand-in for the Cast SDK's result of a receiver request: the reply message, if one came. */
public final class RequestResult {
    public final JSONObject reply;

    public RequestResult(JSONObject reply) {
        this.reply = reply;
    }
}
