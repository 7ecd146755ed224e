/*
 * Fetches the upcoming list for a user. It posts the userId to the getUpcoming path and expects an
 * UpcomingResponse. The reply goes through UpcomingCallback to the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarderH;
import app.callbacks.VoidForwarderF;
import app.events.UpcomingResponse;
import app.util.event.ResultHolder;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONObject;

public final class UpcomingRequest implements g_2<ResultHolder> {
    public final ApiClient api;
    public final String userId;

    public UpcomingRequest(ApiClient api,
                           String userId) {
        this.api = api;
        this.userId = userId;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        UpcomingCallback callback = new UpcomingCallback(emitter);
        HashMap headers = new HashMap<>();
        JSONObject body = null;
        try {
            body = new JSONObject();
            // A null userId still sends an empty JSON object.
            if (userId != null) {
                body.put("userId", userId);
            }
        } catch (Exception e) {
            callback.onResult(new ResultHolder<>(e));
        }
        // The same forwarder pair appears in ContentsRequest and UpdateNotificationsRequest, here
        // built with 3.
        ResultForwarderH forwarder = new ResultForwarderH(callback, 3);
        helper.sendRequest(1, forwarder, new VoidForwarderF(callback, 3), UpcomingResponse.class,
                "/api/v1.0/getUpcoming", headers, body);
    }
}
