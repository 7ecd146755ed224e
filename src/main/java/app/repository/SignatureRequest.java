package app.repository;

import app.callbacks.ErrorForwarder;
import app.callbacks.ResponseForwarder;
import app.events.DiscountResponse;
import app.util.event.ResultHolder;
import app.util2.AppUtils;
import flow.EmitterBase.ResultEmitter;
import http.NetworkRequest;
import http.RetryPolicy;
import network.ApiRequest;
import network.request.RequestHelper;
import reactive.RequestTask;

import java.util.HashMap;

/**
 * Builds the request directly instead of calling sendRequest, so it can carry the signature header
 * and its own retry policy.
 */
public final class SignatureRequest implements RequestTask<ResultHolder> {
    public final ApiClient api;
    public final String url;

    public SignatureRequest(ApiClient api, String url) {
        this.api = api;
        this.url = url;
    }

    @Override
    public void execute(ResultEmitter emitter) throws Exception {
        RequestHelper helper = api.component;
        SignalCallback2 callback = new SignalCallback2(emitter);
        HashMap headers = new HashMap<>();
        ErrorForwarder errorListener = new ErrorForwarder(callback, 1);
        ResponseForwarder responseListener = new ResponseForwarder(callback, 1);
        // Any failure in this block is only logged, and nothing is passed to the callback.
        try {
            headers.put("signature", AppUtils.getAppSignature(helper.context));
            NetworkRequest request = new ApiRequest(0, responseListener, errorListener, DiscountResponse.class, url, headers, null);
            // The policy is set before the request is queued, so it applies from the first
            // attempt.
            request.retryPolicy = new RetryPolicy(15000, 0);
            helper.requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
