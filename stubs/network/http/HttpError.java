package network.http;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/** Adapter: Volley's VolleyError under the name the app's listeners take it by. */
public class HttpError extends VolleyError {
    public HttpError(Object response) {
        super((NetworkResponse) response);
    }

    public HttpError(Throwable cause) {
        super(cause);
    }
}
