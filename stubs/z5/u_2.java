package z5;

import network.http.HttpError;

/** Adapter: Volley's VolleyError under its minified name; Volley's own errors arrive wrapped in it. */
public class u_2 extends HttpError {
    public u_2(Throwable cause) {
        super(cause);
    }
}
