package network.util;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Adapter: Volley's HttpHeaderParser under the name the app's parsers call (parseCharset is
 * Volley's own; parseHeaders = parseCacheHeaders).
 */
public class HeaderParser extends HttpHeaderParser {
    public static Cache.Entry parseHeaders(NetworkResponse response) {
        return parseCacheHeaders(response);
    }
}
