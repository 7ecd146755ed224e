/*
 * Sends JSON API requests through a shared RequestManager. The constructor creates and starts that
 * singleton on first use, under a class lock. sendRequest adds signature, user-agent and gzip
 * headers to the caller's map, joins the path with the configured API host into an HTTPS URL, sets
 * per-request options and queues the request.
 */
package network.request;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.settings.AppConfigStore;

import org.json.JSONObject;

import app.util2.AppUtils;

import z5.q_2;

public class RequestHelper {
    public final Context context;
    public RequestManager manager = null;

    public final void sendRequest(int method, q_2.a_2 errorListener, q_2.b_2 listener, Class cls, String url, HashMap headers, JSONObject body) {
        try {
            Log.d("FirebaseMessagingHelper", "url hitting" + url);
            // These headers are put into the caller's own map, which the request then keeps.
            headers.put("signature", AppUtils.getApiSignature(this.context));
            headers.put("User-Agent", "Android");
            headers.put("Accept-Encoding", "gzip");
            String apiHostname = AppConfigStore.getInstance(this.context).getApiHostname();
            Log.d("FirebaseMessagingHelper", "url host" + apiHostname);
            String buildHttpsUrl = AppUtils.buildHttpsUrl(url, apiHostname);
            JsonRequest jsonRequest = new JsonRequest(method, errorListener, listener, cls, buildHttpsUrl, headers, body);
            // With method 1, i is cleared, and RequestManager.addRequest then routes the request
            // to queue d instead of c.
            if (method == 1) {
                jsonRequest.i = false;
            }
            jsonRequest.k = new z5.f_2(45000, 0);
            this.manager.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RequestHelper(Application application) {
        this.context = application.getApplicationContext();
        RequestManager requestManager;
        // The class lock makes sure only one manager is created and started, even with concurrent
        // constructors.
        synchronized (RequestManager.class) {
            if (RequestManager.instance == null) {
                RequestManager.instance = new RequestManager(this.context);
                RequestManager.instance.start();
            }
            requestManager = RequestManager.instance;
        }
        this.manager = requestManager;
    }
}
