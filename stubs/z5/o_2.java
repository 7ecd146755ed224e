package z5;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Adapter: Volley's Request under its minified name. The app's requests override the short names
 * (g deliverResponse, b deliverError, m getBody, n getBodyContentType, p getHeaders, q getParams,
 * r getPriority, v parseNetworkResponse) and set the fields g (sequence), h (queue), i
 * (shouldCache) and k (retry policy) directly; Volley's own methods hand on to them.
 */
public abstract class o_2<T> extends Request<T> {
    public int g;
    public p_2 h;
    public boolean i = true;
    public RetryPolicy k = new f_2(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES);
    private final q_2.a_2 errorListener;

    public o_2(int method, String url, q_2.a_2 errorListener) {
        // Volley gets no error listener here; deliverError below sends errors to errorListener
        // instead.
        super(method, url, null);
        this.errorListener = errorListener;
    }

    public void a(String tag) {
        addMarker(tag);
    }

    public void b(u_2 error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }

    public abstract void g(T response);

    public byte[] m() throws AuthFailureError {
        return super.getBody();
    }

    public String n() {
        return super.getBodyContentType();
    }

    public Map<String, String> p() throws AuthFailureError {
        return super.getHeaders();
    }

    public Map<String, String> q() throws AuthFailureError {
        return null;
    }

    public c_2 r() {
        return c_2.NORMAL;
    }

    public abstract q_2<T> v(l_2 response);

    @Override
    protected void deliverResponse(T response) {
        g(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // Errors that are not a u_2 are wrapped, so errorListener only ever receives a u_2.
        b(error instanceof u_2 ? (u_2) error : new u_2(error));
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return m();
    }

    @Override
    public String getBodyContentType() {
        return n();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return p();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return q();
    }

    @Override
    public Priority getPriority() {
        return Priority.valueOf(r().name());
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // setRetryPolicy has no effect in this stub, unlike Volley's Request, which returns the
        // policy set through it.
        return k;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        q_2<T> parsed = v(new l_2(response));
        return parsed.error == null ? Response.success(parsed.result, parsed.cacheEntry) : Response.error(parsed.error);
    }

    /** Volley's Request.Priority. */
    public enum c_2 {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }
}
