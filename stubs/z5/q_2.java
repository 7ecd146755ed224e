package z5;

/**
 * Adapter: Volley's Response under its minified name (a parsed result with its cache entry, or an
 * error), with its two listeners: a_2 the error listener, b_2 the result listener.
 */
public class q_2<T> {
    public final T result;
    public final z5.b_2.a_2 cacheEntry;
    public final u_2 error;

    public q_2(T result, z5.b_2.a_2 cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public q_2(u_2 error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    /** Response.ErrorListener. */
    public interface a_2 {
        void a(u_2 error);
    }

    /** Response.Listener. */
    public interface b_2<T> {
        void a(T response);
    }
}
