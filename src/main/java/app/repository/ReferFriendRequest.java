/*
 * Builds a JSON body from the user id, a fixed platform string and the currency, and posts it to
 * the refer-friend path expecting a DiscountResponse. The outcome reaches the emitter through a
 * ReferFriendCallback.
 */
package app.repository;

import app.callbacks.ErrorDelivery;
import app.callbacks.ResponseDelivery;
import app.events.DiscountResponse;
import app.util.event.ResultHolder;
import app.observable.RequestObservable.ResultEmitter;
import helpers.MapUtils;
import network.request.RequestHelper;
import app.task.RequestTask;

import java.util.HashMap;

import org.json.JSONObject;

public class ReferFriendRequest implements RequestTask<ResultHolder> {
    public final ApiClient api;
    public final String accessToken;
    public final String userId;
    public final String currency;

    /**
     * Only the client and the currency come from the caller; userId and accessToken are set to
     * null here.
     */
    public ReferFriendRequest(ApiClient api,String currency) {
        this.api = api;
        this.userId = null;
        this.currency =currency;
        this.accessToken = null;
    }

    @Override
    public void execute(ResultEmitter emitter) throws Exception {
        RequestHelper helper = api.component;
        ReferFriendCallback callback = new ReferFriendCallback(emitter);
        HashMap headers = MapUtils.singletonHashMap("accesstoken", accessToken);
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
            body.put("platform", "Android Phone");
            body.put("currency", currency);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while filling the body is wrapped in a ResultHolder and handed to the
            // callback.
            callback.onResult(new ResultHolder<>(e));
        }
        // The error and response delivery listeners share the one callback.
        ErrorDelivery errorListener = new ErrorDelivery(callback, 0);
        helper.sendRequest(1, new ResponseDelivery(callback, 0), errorListener, DiscountResponse.class, "/api/v1.0/referFriend", headers, body);
    }
}
