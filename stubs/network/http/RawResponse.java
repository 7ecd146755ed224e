package network.http;

import com.android.volley.NetworkResponse;

/** Adapter: Volley's NetworkResponse (data, headers) under the name the app's parsers read it by. */
public class RawResponse extends NetworkResponse {
    public RawResponse(NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
    }
}
