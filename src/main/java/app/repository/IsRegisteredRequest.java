/*
 * Asks whether an email is registered. It posts a body holding only the email to the isRegistered
 * path and expects a UserPermissionResponse. The reply goes to IsRegisteredCallback, which passes
 * it to the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarder;
import app.callbacks.VoidForwarderI;
import app.events.UserPermissionResponse;
import app.util.event.ResultHolder;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class IsRegisteredRequest implements g_2<ResultHolder> {
    public final ApiClient api;
    public final String email;

    public IsRegisteredRequest(ApiClient api, String email) {
        this.api = api;
        this.email = email;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        IsRegisteredCallback callback = new IsRegisteredCallback(emitter);
        HashMap headers = new HashMap<>();
        JSONObject body = new JSONObject();
        try {
            body.put("email", email);
        } catch (JSONException e) {
            // Only a JSONException is caught here. It is printed, and the request still goes out
            // with the body as built so far.
            e.printStackTrace();
        }
        // The same forwarder pair appears in CreateTicketRequest and IsValidRequest, here with
        // argument 1.
        ResultForwarder forwarder = new ResultForwarder(callback, 1);
        helper.sendRequest(1, forwarder, new VoidForwarderI(callback, 1), UserPermissionResponse.class,
                "/api/v1.0/isRegistered", headers, body);
    }
}
