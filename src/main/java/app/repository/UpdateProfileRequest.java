/*
 * Uploads a profile update together with an image. It builds headers from the access token, an API
 * signature, a fixed User-Agent and the userId taken from params. It then queues a
 * ProfilePicUpload aimed at the updateProfile path on the configured host. Unlike the requests
 * that call sendRequest, it builds the absolute address itself and adds the request directly to
 * the helper's manager queue.
 */
package app.repository;

import android.graphics.Bitmap;

import app.callbacks.JsonResponseParser;
import app.callbacks.ResultForwarderB;
import app.settings.AppConfigStore;
import app.util2.AppUtils;
import helpers.MapUtils;
import network.request.ProfilePicUpload;
import network.request.RequestHelper;
import pp.g_2;
import app.util.event.ResultHolder;

import java.util.HashMap;
import java.util.Map;

public final class UpdateProfileRequest implements g_2<ResultHolder> {
    public final ApiClient api;
    public final Bitmap image;
    public final Map params;
    public final String accessToken;

    public UpdateProfileRequest(ApiClient api,
                                Bitmap image,
                                HashMap params,
                                String accessToken) {
        this.api = api;
        this.image = image;
        this.params = params;
        this.accessToken = accessToken;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        SignalCallback5 callback = new SignalCallback5(emitter);
        HashMap headers = MapUtils.singletonHashMap("accesstoken", accessToken);
        ResultForwarderB forwarder = new ResultForwarderB(callback, 1);
        JsonResponseParser parser = new JsonResponseParser(callback, 1);
        // The signature is computed by AppUtils.getApiSignature from the helper's context.
        headers.put("signature", AppUtils.getApiSignature(helper.context));
        headers.put("User-Agent", "Android");
        // params must hold a String under userId. Any other type throws a ClassCastException here,
        // and a missing key gives a null header value.
        headers.put("userId", (String) params.get("userId"));
        // The host is read from AppConfigStore on each call, so a changed hostname applies to the
        // next upload.
        String baseUrl = AppConfigStore.getInstance(helper.context).getApiHostname();
        z5.o_2 request = new ProfilePicUpload(AppUtils.buildHttpsUrl("/api/v1.0/updateProfile", baseUrl),
                headers, parser, forwarder, params, image);
        // k is set to a z5.f_2 built from 15000 and 1, where ConfigRequest uses 30000 and 3.
        request.k = new z5.f_2(15000, 1);
        helper.manager.queue.a(request);
    }
}
