/*
 * Loads a user's profile: execute posts a JSON body holding the user id, with the access token
 * under accesstoken in the request map, and expects a UserProfileResponse. The reply and fault
 * forwarders both report to one ProfileCallback built on the task's emitter.
 */
package app.repository;

import app.callbacks.FaultForwarder;
import app.callbacks.ReplyForwarder;
import app.events.UserProfileResponse;
import helpers.MapUtils;
import app.tasks.RequestTask;
import app.tasks.create.TaskSource;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.text.MessageFormat;
import java.util.HashMap;

import org.json.JSONObject;

public final class ProfileLoader implements RequestTask<ResultHolder> {
    public final ApiComponent component;
    public final String userId;
    public final String accessToken;

    public ProfileLoader(ApiComponent component, String userId, String accessToken) {
        this.component = component;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    public void execute(TaskSource.ResultEmitter emitter) throws Exception {
        RequestHelper helper = component.requestHelper;
        ProfileCallback callback = new ProfileCallback(emitter);
        JSONObject object = new JSONObject();
        try {
            // A null user id removes the key, which leaves an empty body.
            object.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap map = MapUtils.singletonHashMap("accesstoken", accessToken);
        // The pattern has no {n} placeholders, so the result is the path itself and both arguments
        // have no effect.
        String url = MessageFormat.format("/api/v1.0/getProfile", userId, accessToken);
        FaultForwarder faultForwarder = new FaultForwarder(callback, 3);
        helper.sendRequest(1, new ReplyForwarder(callback, 3), faultForwarder, UserProfileResponse.class, url, map, object);
    }
}
