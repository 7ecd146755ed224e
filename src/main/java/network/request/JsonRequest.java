/*
 * Request that sends a JSONObject as a UTF-8 JSON body and parses the response into a
 * caller-chosen class. The constructor stores the headers, listener, target class and body. m()
 * serializes the body, p() supplies the headers, and v() turns raw response bytes into a parsed
 * ApiResponse plus a cache entry. g() casts a delivered object to ApiResponse and passes it to the
 * listener, so it relies on receiving objects of the kind v() produces.
 */
package network.request;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.events.ApiResponse;

import vi.i;
import vi.j_2;
import vi.u_2;

import z5.l_2;
import z5.n_2;
import z5.o_2;
import z5.q_2;

public final class JsonRequest extends o_2 {
    public static final String TAG = JsonRequest.class.getSimpleName();
    public JSONObject body = null;
    public Class<ApiResponse> responseClass = null;
    public final Map<String, String> headers;
    public final q_2.b_2<ApiResponse> listener;

    @Override
    public final void g(Object response) {
        // The cast holds only if responseClass is ApiResponse or a subtype, because v() parses
        // into responseClass.
        ApiResponse apiResponse = (ApiResponse) response;
        this.listener.a(apiResponse);
    }

    @Override
    public final byte[] m() throws com.android.volley.AuthFailureError {
        try {
            return this.body.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final String n() {
        return "application/json";
    }

    @Override
    public final Map<String, String> p() throws com.android.volley.AuthFailureError {
        Map<String, String> map = this.headers;
        // A null header map is reported as an empty map, so callers always get a non-null value.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override
    public final o_2.c_2 r() {
        return o_2.c_2.IMMEDIATE;
    }

    @Override
    public final q_2 v(l_2 networkResponse) {
        try {
            j_2 gsonBuilder = new j_2();
            gsonBuilder.b(new DateAdapter(), Date.class);
            i gsonInstance = gsonBuilder.a();
            // Each call builds a new parser with DateAdapter registered for Date fields, decodes
            // the bytes with the charset name returned for networkResponse.b, then parses the text
            // into responseClass.
            ApiResponse apiResponse = (ApiResponse) gsonInstance.e(this.responseClass, new String(networkResponse.a, a6.f_2.b(networkResponse.b)));
            z5.b_2.a_2 cacheEntry = a6.f_2.a(networkResponse);
            return new q_2(apiResponse, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            // Decoding and parse failures are wrapped in an error result instead of being thrown,
            // so a bad response body does not escape v().
            return new q_2(new n_2(e));
        } catch (u_2 jsonException) {
            return new q_2(new n_2(jsonException));
        }
    }

    public JsonRequest(int method, q_2.a_2 errorListener, q_2.b_2 listener, Class cls, String url, HashMap headers, JSONObject body) {
        super(method, url, errorListener);
        String tag = TAG;
        android.support.v4.media.a_2.f("", url, tag);
        this.headers = headers;
        this.listener = listener;
        this.responseClass = cls;
        this.body = body;
    }
}
