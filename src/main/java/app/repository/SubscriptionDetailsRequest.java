/*
 * Posts the user id in a JSON body to the subscription-details path, with the access token as the
 * accesstoken header, and expects a UserProfileResponse. A SubscriptionDetailsCallback receives
 * the outcome through relay listeners built around it.
 */
package app.repository;

import app.callbacks.ErrorRelay;
import app.callbacks.ResponseRelay;
import app.events.UserProfileResponse;
import app.util.event.ResultHolder;
import app.observable.RequestObservable.ResultEmitter;
import helpers.MapUtils;
import network.request.RequestHelper;
import app.task.RequestTask;

import java.util.HashMap;

import org.json.JSONObject;

public class SubscriptionDetailsRequest implements RequestTask<ResultHolder> {
    public final ApiClient api;
    public final String userId;
    public final String accessToken;

    public SubscriptionDetailsRequest(ApiClient api, String userId, String accessToken) {
        this.api = api;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    public void execute(ResultEmitter emitter) throws Exception {
        RequestHelper helper = api.component;
        SubscriptionDetailsCallback callback = new SubscriptionDetailsCallback(emitter);
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap headers = MapUtils.singletonHashMap("accesstoken", accessToken);
        // The error relay and the response relay wrap the same callback but are given different
        // codes, 2 and 3.
        ErrorRelay errorListener = new ErrorRelay(callback, 2);
        helper.sendRequest(1, new ResponseRelay(callback, 3), errorListener, UserProfileResponse.class, "/api/v1.0/getSubscriptionDetails", headers, body);
    }
}
