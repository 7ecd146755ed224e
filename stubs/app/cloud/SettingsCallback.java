package app.cloud;

import app.progress.RequestHandler;
import app.progress.Response;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's callback of the conversions-API settings request: keeps the last
 * settings it got (null when the request failed).
 */
public class SettingsCallback implements RequestHandler.Callback {
    public JSONObject settings;

    @Override
    public void onResult(Response response) {
        onCompleted(response.jsonObject);
    }

    public void onCompleted(JSONObject response) {
        settings = response;
    }
}
