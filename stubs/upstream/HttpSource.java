// Stand-in for ExoPlayer 2.16's DefaultHttpDataSource: a GET over HttpURLConnection with the
// request properties as headers.
package upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpSource implements DataSource {
    public final String userAgent;
    /**
     * Stored only: redirects are left to HttpURLConnection, which won't switch between http and
     * https, while ExoPlayer follows those itself when this is true.
     */
    public final boolean allowCrossProtocolRedirects;
    public final HashMap<String, HeaderValue> requestProperties = new HashMap<>();
    public HttpURLConnection connection;
    public long length = -1;

    public HttpSource(String userAgent, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    public void setRequestProperty(String name, String value) {
        requestProperties.put(name, new HeaderValue(value));
    }

    @Override
    public InputStream open(Uri uri) throws IOException {
        connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setInstanceFollowRedirects(true);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        for (Map.Entry<String, HeaderValue> property : requestProperties.entrySet()) {
            connection.setRequestProperty(property.getKey(), String.valueOf(property.getValue()));
        }
        int code = connection.getResponseCode();
        if (code < 200 || code > 299) {
            connection.disconnect();
            // ExoPlayer throws InvalidResponseCodeException here; this stub throws a plain
            // IOException.
            throw new IOException("Response code: " + code + " for " + uri);
        }
        length = connection.getContentLengthLong();
        return connection.getInputStream();
    }

    @Override
    public long getLength() {
        return length;
    }

    /** One request property value. */
    public static class HeaderValue {
        public final String value;

        public HeaderValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /** Makes the sources; subclasses set their headers in createDataSourceInternal. */
    public abstract static class Factory implements DataSource.Factory {
        public abstract HttpSource createDataSourceInternal();

        public HttpSource createDataSource() {
            return createDataSourceInternal();
        }
    }
}
