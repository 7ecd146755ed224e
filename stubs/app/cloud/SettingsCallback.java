package app.cloud;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's callback of the conversions-API settings request: keeps the last settings it got. */
public class SettingsCallback {
    public JSONObject settings;

    public void onCompleted(JSONObject response) {
        settings = response;
    }
}
