/*
 * Requests the home contents. It formats a query path from two arguments and sends it through the
 * repository's helper with HomeResponse as the response class and no body. A
 * ContentsResultCallback holding this request and the emitter receives the reply through both
 * forwarders.
 */
package app.repository;

import app.callbacks.ResultForwarderH;
import app.callbacks.VoidForwarderF;
import app.events.HomeResponse;
import app.util.event.ResultHolder;
import network.request.RequestHelper;
import pp.g_2;

import java.text.MessageFormat;
import java.util.HashMap;

public final class ContentsRequest implements g_2<ResultHolder> {
    public final ReelsRepository service;

    public ContentsRequest(ReelsRepository service) {
        this.service = service;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = service.remote;
        ContentsResultCallback callback = new ContentsResultCallback(this, emitter);
        HashMap headers = new HashMap<>();
        Object[] args = new Object[2];
        // Both arguments are 0, so MessageFormat yields a path with index=0 and limit=0.
        args[1] = args[0] = 0;
        String path = MessageFormat.format("/api/v1.0/getContents?index={0}&&limit={1}", args);
        ResultForwarderH forwarder = new ResultForwarderH(callback, 1);
        helper.sendRequest(0, forwarder, new VoidForwarderF(callback, 1), HomeResponse.class, path, headers, null);
    }
}
