package z5;

import com.android.volley.Cache;

/** Adapter: Volley's Cache under its minified name, and its Entry (a_2). */
public interface b_2 extends Cache {
    /** Cache.Entry. */
    class a_2 extends Cache.Entry {
    }
}
