/*
 * Copies the Cache.Entry that parseHeaders builds for a response, field by field, into a new
 * b_2.a_2; a null entry gives null.
 */
package a6;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Map;

import network.util.HeaderParser;

import z5.b_2;

/**
 * Adapter: Volley's HttpHeaderParser under its minified name: a = parseCacheHeaders, b =
 * parseCharset (ISO-8859-1 when the Content-Type names none).
 */
public class f_2 extends HeaderParser {
    public static b_2.a_2 a(NetworkResponse response) {
        Cache.Entry parsed = parseHeaders(response);
        if (parsed == null) {
            return null;
        }
        b_2.a_2 entry = new b_2.a_2();
        entry.data = parsed.data;
        entry.etag = parsed.etag;
        entry.serverDate = parsed.serverDate;
        entry.lastModified = parsed.lastModified;
        entry.ttl = parsed.ttl;
        entry.softTtl = parsed.softTtl;
        entry.responseHeaders = parsed.responseHeaders;
        entry.allResponseHeaders = parsed.allResponseHeaders;
        return entry;
    }

    public static String b(Map<String, String> headers) {
        return parseCharset(headers);
    }
}
