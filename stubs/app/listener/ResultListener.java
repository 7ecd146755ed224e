package app.listener;

import org.json.JSONObject;

/** Stand-in for a library callback that hears a JSON result (run by app.progress.DispatchRunnable, kind 6). */
public interface ResultListener {
    void onResult(JSONObject result);
}
