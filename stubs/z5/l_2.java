package z5;

import com.android.volley.NetworkResponse;

import java.util.Map;

import network.http.RawResponse;

/** Adapter: Volley's NetworkResponse under its minified name (a = data, b = headers). */
public class l_2 extends RawResponse {
    public final byte[] a;
    public final Map<String, String> b;

    public l_2(NetworkResponse response) {
        super(response);
        this.a = data;
        this.b = headers;
    }
}
