/*
 * Posts a prepared JSON body to the getDownloadNewInfo path, with a fixed User-Agent and the
 * caller's access token as headers. The DownloadResponse reply goes through DownloadInfoCallback,
 * which hands it to the emitter. Nothing in the body is built or checked here.
 */
package app.repository;

import app.callbacks.ResultForwarderJ;
import app.callbacks.VoidForwarderH;
import app.events.DownloadResponse;
import app.util.event.ResultHolder;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONObject;

public final class DownloadInfoRequest implements g_2<ResultHolder> {
    public final ReelsRepository service;
    public final String accessToken;
    /**
     * Stored as given and not copied, so changes the caller makes to it before b runs are included
     * in the request.
     */
    public final JSONObject body;

    // The first string argument is not used
    public DownloadInfoRequest(ReelsRepository service,
                               String token,
                               String accessToken,
                               JSONObject body) {
        this.service = service;
        this.accessToken = accessToken;
        this.body = body;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = service.remote;
        DownloadInfoCallback callback = new DownloadInfoCallback(emitter);
        HashMap headers = new HashMap<>();
        headers.put("User-Agent", "ExampleApp-Mobile");
        // The header name is lowercase accesstoken, the same as in IsValidRequest,
        // UpdateNotificationsRequest and UpdateProfileRequest.
        headers.put("accesstoken", accessToken);
        ResultForwarderJ forwarder = new ResultForwarderJ(callback, 2);
        helper.sendRequest(1, forwarder, new VoidForwarderH(callback, 2), DownloadResponse.class,
                "/api/v1.0/getDownloadNewInfo", headers, body);
    }
}
