/*
 * Sends a user's notification array. It posts the userId and a JSONArray supplied by the caller to
 * the updateNotificationUpcoming path, with the access token as the only header. It expects an
 * UpdateResponse, and the reply goes through NotificationUpdateCallback to the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarderH;
import app.callbacks.VoidForwarderF;
import app.events.UpdateResponse;
import app.util.event.ResultHolder;
import helpers.MapUtils;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UpdateNotificationsRequest implements g_2<ResultHolder> {
    public final ApiClient api;
    public final String userId;
    /**
     * Put into the body as the same array object, not a copy.
     */
    public final JSONArray notifications;
    public final String accessToken;

    public UpdateNotificationsRequest(ApiClient api,
                                      String userId,
                                      JSONArray notifications,
                                      String accessToken) {
        this.api = api;
        this.userId = userId;
        this.notifications = notifications;
        this.accessToken = accessToken;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        NotificationUpdateCallback callback = new NotificationUpdateCallback(emitter);
        HashMap headers = MapUtils.singletonHashMap("accesstoken", accessToken);
        JSONObject body = null;
        try {
            body = new JSONObject();
            // Both fields depend on userId, so a null userId sends an empty object without the
            // notifications.
            if (userId != null) {
                body.put("userId", userId);
                body.put("notifications", notifications);
            }
        } catch (Exception e) {
            // A failure while building the body is wrapped in a ResultHolder and given to the
            // callback.
            callback.onResult(new ResultHolder<>(e));
        }
        // ResultForwarderH and VoidForwarderF share the callback with argument 0 here.
        ResultForwarderH forwarder = new ResultForwarderH(callback, 0);
        helper.sendRequest(1, forwarder, new VoidForwarderF(callback, 0), UpdateResponse.class,
                "/api/v1.0/updateNotificationUpcoming", headers, body);
    }
}
