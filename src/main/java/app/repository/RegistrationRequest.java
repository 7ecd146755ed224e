/*
 * Registers a user from a map of form fields. The map is turned into a JSON object, a device entry
 * from AppUtils is added, and the result is posted to the registration path with ApiResponse as
 * the response class. The reply goes through RegistrationCallback to the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarderJ;
import app.callbacks.VoidForwarderH;
import app.events.ApiResponse;
import app.util.event.ResultHolder;
import app.util2.AppUtils;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegistrationRequest implements g_2<ResultHolder> {
    public final ApiClient api;
    public final Map params;

    public RegistrationRequest(ApiClient api, HashMap params) {
        this.api = api;
        this.params = params;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        RegistrationCallback callback = new RegistrationCallback(emitter);
        HashMap headers = new HashMap<>();
        // The JSONObject constructor copies the map's entries, so entries name and email become a
        // body with name, email and then device.
        JSONObject body = new JSONObject(params);
        try {
            // A device key already present in params is replaced by this value.
            body.put("device", AppUtils.getDeviceInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ResultForwarderJ forwarder = new ResultForwarderJ(callback, 0);
        helper.sendRequest(1, forwarder, new VoidForwarderH(callback, 0), ApiResponse.class,
                "/api/v1.0/registration", headers, body);
    }
}
