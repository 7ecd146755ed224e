/*
 * Fetches remote configuration. It builds a JsonRequest with an API-KEY header and
 * KeyValueResponse as the response class, and adds it straight to the helper's manager queue
 * instead of going through sendRequest. A ConfigCallback wraps the emitter, and ResultForwarderD
 * and VoidForwarderB are both built around that one callback with the argument 1.
 */
package app.repository;

import app.callbacks.ResultForwarderD;
import app.callbacks.VoidForwarderB;
import app.events.KeyValueResponse;
import app.util.event.ResultHolder;
import app.util2.AppUtils;
import com.fenmelix.proprietory.common.AppSecureUtils;
import network.request.JsonRequest;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

public final class ConfigRequest implements g_2<ResultHolder> {
    public final ApiClient api;

    public ConfigRequest(ApiClient api) {
        this.api = api;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        ConfigCallback callback = new ConfigCallback(emitter);
        HashMap headers = new HashMap<>();
        // The key always comes from AppSecureUtils.getConfigAPIKey with the "prod" argument, so
        // every call uses that setting.
        headers.put("API-KEY", AppSecureUtils.getConfigAPIKey("prod"));
        ResultForwarderD forwarder = new ResultForwarderD(callback, 1);
        VoidForwarderB listener = new VoidForwarderB(callback, 1);
        try {
            HashMap requestParams = AppUtils.responseCodeMessages;
            z5.o_2 request = new JsonRequest(0, forwarder, listener, KeyValueResponse.class,
                    "https://config.example/cms/api/v1.0/getConfig", headers, null);
            // Field k is set to a z5.f_2 built from 30000 and 3 before queuing, so it is in place
            // when the queue takes the request.
            request.k = new z5.f_2(30000, 3);
            helper.manager.queue.a(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
