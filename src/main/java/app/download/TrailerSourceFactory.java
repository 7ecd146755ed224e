/*
 * HTTP source factory for trailers that resolves relative trailer addresses. Each created source
 * prefixes a scheme-less uri with the base it captured at creation.
 */
package app.download;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import upstream.HttpSource;

/**
 * Builds HTTP sources for trailers. A trailer address without a scheme is read from cdnUrl, the
 * trailer CDN from the config.
 */
public final class TrailerSourceFactory extends HttpSource.Factory {

    public String cdnUrl;

    public TrailerSourceFactory() {
    }

    @Override
    public HttpSource createDataSourceInternal() {
        // cdnUrl is read once here, so changing it later affects only sources created afterwards.
        final String base = cdnUrl;
        return new HttpSource("Android", true) {
            @Override
            public InputStream open(Uri uri) throws IOException {
                // Plain string concatenation with no separator added, so the base must end where
                // the relative path begins; a null base leaves the uri as it is.
                if (uri.getScheme() == null && base != null) {
                    uri = Uri.parse(base + uri.toString());
                }
                return super.open(uri);
            }
        };
    }
}
