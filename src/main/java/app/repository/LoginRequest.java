/*
 * Logs a user in. It posts the email and password as JSON to the login path and expects a
 * LoginResponse. The reply goes through LoginCallback, which gives it to the emitter's c method
 * and then calls a.
 */
package app.repository;

import app.callbacks.ResultForwarderI;
import app.callbacks.VoidForwarderG;
import app.events.LoginResponse;
import app.util.event.ResultHolder;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginRequest implements g_2<ResultHolder> {
    public final ApiClient api;
    public final String email;
    public final String password;

    public LoginRequest(ApiClient api, String email, String password) {
        this.api = api;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        LoginCallback callback = new LoginCallback(emitter);
        HashMap headers = new HashMap<>();
        JSONObject body = new JSONObject();
        try {
            body.put("email", email);
            body.put("password", password);
        } catch (JSONException e) {
            // A JSON failure is only printed, and the request is sent regardless with the body as
            // built.
            e.printStackTrace();
        }
        // ResultForwarderI and VoidForwarderG share the one callback and the argument 1.
        ResultForwarderI forwarder = new ResultForwarderI(callback, 1);
        helper.sendRequest(1, forwarder, new VoidForwarderG(callback, 1), LoginResponse.class,
                "/api/v1.0/login", headers, body);
    }
}
