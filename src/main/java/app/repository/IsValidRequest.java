/*
 * Checks a user's session. It posts the userId, with the access token in an accesstoken header, to
 * the isValid path and expects a LoginResponse. The reply goes through IsValidCallback to the
 * emitter.
 */
package app.repository;

import app.callbacks.ResultForwarder;
import app.callbacks.VoidForwarderI;
import app.events.LoginResponse;
import app.util.event.ResultHolder;
import helpers.MapUtils;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONObject;

public final class IsValidRequest implements g_2<ResultHolder> {
    public final ReelsRepository service;
    public final String userId;
    public final String accessToken;

    public IsValidRequest(ReelsRepository service, String userId, String accessToken) {
        this.service = service;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = service.remote;
        IsValidCallback callback = new IsValidCallback(emitter);
        // MapUtils builds the header map with this single entry, and no other headers are added.
        HashMap headers = MapUtils.singletonHashMap("accesstoken", accessToken);
        JSONObject body = null;
        try {
            body = new JSONObject();
            // A null userId sends an empty JSON object rather than no body.
            if (userId != null) {
                body.put("userId", userId);
            }
        } catch (Exception e) {
            // A failure while building the body is wrapped in a ResultHolder and given to the
            // callback.
            callback.onResult(new ResultHolder<>(e));
        }
        // ResultForwarder and VoidForwarderI are built with 3 here, with 1 in IsRegisteredRequest
        // and with 2 in CreateTicketRequest.
        ResultForwarder forwarder = new ResultForwarder(callback, 3);
        helper.sendRequest(1, forwarder, new VoidForwarderI(callback, 3), LoginResponse.class,
                "/api/v1.0/isValid", headers, body);
    }
}
