/*
 * Sends a registration body built by the caller, unchanged, to the registrationNew path with no
 * headers. It expects a LoginResponse, and the reply goes through RegistrationNewCallback to the
 * emitter.
 */
package app.repository;

import app.callbacks.ResultForwarderF;
import app.callbacks.VoidForwarderD;
import app.events.LoginResponse;
import app.util.event.ResultHolder;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONObject;

public final class RegistrationNewRequest implements g_2<ResultHolder> {
    public final ApiClient api;
    /**
     * Not copied or checked, so a null here is passed straight to sendRequest as the body.
     */
    public final JSONObject body;

    public RegistrationNewRequest(ApiClient api, JSONObject body) {
        this.api = api;
        this.body = body;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        RegistrationNewCallback callback = new RegistrationNewCallback(emitter);
        HashMap headers = new HashMap<>();
        ResultForwarderF forwarder = new ResultForwarderF(callback, 1);
        helper.sendRequest(1, forwarder, new VoidForwarderD(callback, 1), LoginResponse.class,
                "/api/v1.0/registrationNew", headers, body);
    }
}
