/*
 * Hands every request to BasicNetwork first, so execution and Volley's retries happen there, and
 * only then looks at the finished response. A response whose Content-Encoding header is gzip has
 * its body inflated in memory. A new NetworkResponse then carries the plain bytes. Every other
 * response goes back exactly as received.
 */
package network.request;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * The queue's network: performs each request over the given stack with Volley's retries, and
 * unpacks the replies that come gzip-compressed (RequestHelper asks for gzip, and
 * HttpURLConnection leaves a body it did not ask for itself compressed).
 */
public final class NetworkStack extends BasicNetwork {
    public NetworkStack(BaseHttpStack stack, Context context) {
        super(stack);
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        NetworkResponse response = super.performRequest(request);
        // The value is compared case-insensitively, so "GZIP" counts too. A response with no
        // header map, or with any other encoding, skips inflation.
        if (response.headers == null || !"gzip".equalsIgnoreCase(response.headers.get("Content-Encoding"))) {
            return response;
        }
        // try-with-resources closes the gzip stream even when reading fails. A truncated or
        // non-gzip body raises IOException.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(response.data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads in 8192-byte chunks until read returns -1 at the end of the stream.
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            // Status, notModified, timing and the full header list are copied over, so only the
            // body differs from the parent's response.
            return new NetworkResponse(response.statusCode, out.toByteArray(), response.notModified,
                    response.networkTimeMs, response.allHeaders);
        } catch (IOException e) {
            // This is thrown after super.performRequest has returned, so Volley's retry policy
            // never repeats a request whose body fails to inflate.
            throw new ParseError(e);
        }
    }
}
