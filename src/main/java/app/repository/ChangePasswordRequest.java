/*
 * Sends the caller's JSON body to the change-password path with the access token as the
 * accesstoken header. It reports back through a SignalCallback3, which emits the result and then
 * completes the emitter.
 */
package app.repository;

import app.callbacks.ErrorForwarder;
import app.callbacks.ResponseForwarder;
import app.events.ApiResponse;
import app.util.event.ResultHolder;
import app.observable.RequestObservable.ResultEmitter;
import helpers.MapUtils;
import network.request.RequestHelper;
import app.task.RequestTask;

import java.util.HashMap;

import org.json.JSONObject;

public class ChangePasswordRequest implements RequestTask<ResultHolder> {
    public final ApiClient api;
    public final JSONObject body;
    public final String accessToken;

    public ChangePasswordRequest(ApiClient api, JSONObject body, String accessToken) {
        this.api = api;
        this.body = body;
        this.accessToken = accessToken;
    }

    @Override
    public void execute(ResultEmitter emitter) throws Exception {
        // The client's component serves as the RequestHelper, so this task sends through the same
        // helper as the other tasks built on this ApiClient.
        RequestHelper helper = api.component;
        SignalCallback3 callback = new SignalCallback3(emitter);
        HashMap headers = MapUtils.singletonHashMap("accesstoken", accessToken);
        // The response and error forwarders both wrap the one callback.
        ErrorForwarder errorListener = new ErrorForwarder(callback, 0);
        helper.sendRequest(1, new ResponseForwarder(callback, 0), errorListener, ApiResponse.class, "/api/v1.0/changePassword", headers, body);
    }
}
