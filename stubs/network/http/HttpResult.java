package network.http;

import z5.q_2;
import z5.u_2;

/** Adapter: Volley's Response listeners under the names the app's forwarders implement. */
public final class HttpResult {
    private HttpResult() {
    }

    /** Response.Listener: the parsed reply. */
    public interface Listener<T> extends q_2.b_2<T> {
        void onResult(T result);

        @Override
        default void a(T response) {
            onResult(response);
        }
    }

    /** Response.ErrorListener: the request failed. */
    public interface ErrorListener extends q_2.a_2 {
        void onError(HttpError error);

        @Override
        default void a(u_2 error) {
            onError(error);
        }
    }
}
