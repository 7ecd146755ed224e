/*
 * Fetches a DiscountResponse from a caller-given URL, sending a signature header computed from the
 * helper's context. It builds the JsonRequest itself and puts it straight onto the helper's queue
 * instead of calling sendRequest.
 */
package app.repository;

import app.callbacks.ErrorForwarder;
import app.callbacks.ResponseForwarder;
import app.events.DiscountResponse;
import app.util.event.ResultHolder;
import app.util2.AppUtils;
import app.observable.RequestObservable.ResultEmitter;
import z5.o_2;
import z5.f_2;
import network.request.JsonRequest;
import network.request.RequestHelper;
import app.task.RequestTask;

import java.util.HashMap;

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
        // The error and response forwarders wrap the same SignalCallback2.
        ResponseForwarder responseListener = new ResponseForwarder(callback, 1);
        try {
            headers.put("signature", AppUtils.getApiSignature(helper.context));
            // The body is null and no access token header is added; the signature header is the
            // only one sent.
            o_2 request = new JsonRequest(0, responseListener, errorListener, DiscountResponse.class, url, headers, null);
            // The request's k field is replaced before the request is queued.
            request.k = new f_2(15000, 0);
            helper.manager.queue.a(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
