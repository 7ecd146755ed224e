package z5;

import com.android.volley.DefaultRetryPolicy;

/** Adapter: Volley's DefaultRetryPolicy under its minified name (timeout in ms, retries, backoff 1). */
public class f_2 extends DefaultRetryPolicy {
    public f_2(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, DEFAULT_BACKOFF_MULT);
    }
}
