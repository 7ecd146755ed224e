/*
 * Registers a device's push token for a user. It posts the userId, a fixed os value of Android and
 * the token to the updateFCMtoken path, with ApiResponse as the response class. The reply goes
 * through FcmTokenCallback to the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarderD;
import app.callbacks.VoidForwarderB;
import app.events.ApiResponse;
import app.util.event.ResultHolder;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONObject;

public final class FcmTokenRequest implements g_2<ResultHolder> {
    public final ApiClient api;
    public final String token;
    public final String userId;

    public FcmTokenRequest(ApiClient api, String token, String userId) {
        this.api = api;
        this.token = token;
        this.userId = userId;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        FcmTokenCallback callback = new FcmTokenCallback(emitter);
        HashMap headers = new HashMap<>();
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
            body.put("os", "Android");
            body.put("token", token);
        } catch (Exception e) {
            // A JSON failure is only printed, and the request is still sent with whatever the body
            // already holds.
            e.printStackTrace();
        }
        // This is the same forwarder pair ConfigRequest uses, but built with 2 instead of 1.
        ResultForwarderD forwarder = new ResultForwarderD(callback, 2);
        helper.sendRequest(1, forwarder, new VoidForwarderB(callback, 2), ApiResponse.class,
                "/api/v1.0/updateFCMtoken", headers, body);
    }
}
