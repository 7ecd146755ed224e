/*
 * Confirms an order: execute builds a JSON body with the order and user ids, puts the access token
 * under accesstoken in the request map, and posts both expecting a SubscriptionResponse. The reply
 * relay and the fault relay report to one OrderConfirmCallback, which emits the outcome to the
 * task's emitter and completes it.
 */
package app.repository;

import app.callbacks.FaultRelay;
import app.callbacks.ReplyRelay;
import app.events.SubscriptionResponse;
import helpers.MapUtils;
import app.tasks.RequestTask;
import app.tasks.create.TaskSource;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class OrderConfirmLoader implements RequestTask<ResultHolder> {
    public final ApiComponent component;
    public final String orderId;
    public final String userId;
    public final String accessToken;

    public OrderConfirmLoader(ApiComponent component, String orderId, String userId, String accessToken) {
        this.component = component;
        this.orderId = orderId;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    public void execute(TaskSource.ResultEmitter emitter) throws Exception {
        RequestHelper helper = component.requestHelper;
        OrderConfirmCallback callback = new OrderConfirmCallback(emitter);
        HashMap map = MapUtils.singletonHashMap("accesstoken", accessToken);
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null id is left out of the
            // body.
            object.put("orderId", orderId);
            object.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(new ResultHolder<>(e));
        }
        FaultRelay faultRelay = new FaultRelay(callback, 2);
        helper.sendRequest(1, new ReplyRelay(callback, 2), faultRelay, SubscriptionResponse.class,
                "/api/v1.0/confirmOrder", map, object);
    }
}
