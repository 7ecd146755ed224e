/*
 * Static helpers: B and C forward to app.converter.DateConverter, and n URL-encodes text.
 */
package f0;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

/**
 * Helpers the shrinker merged into one class: the date converter under its minified names (B =
 * fromTimestamp, C = toTimestamp) and n, which encodes a value for a URL query string.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static Date B(Long value) {
        return app.converter.DateConverter.fromTimestamp(value);
    }

    public static Long C(Date date) {
        return app.converter.DateConverter.toTimestamp(date);
    }

    /**
     * Uses form encoding as URLEncoder does it, so spaces become "+": for example, "a b&c" gives
     * "a+b%26c".
     */
    public static String n(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this wrapper exists only to satisfy the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
