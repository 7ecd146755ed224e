/*
 * HTTP source factory for episode streams that attaches fixed headers and query signing. Each
 * created source gets the three headers from the constructor arguments and a reference to the
 * factory's requestHeaders map. When a source opens a uri, sign looks through that map for a key
 * contained in the uri path and appends that entry's b and c parts to the query before the request
 * is made. Entries can be added to requestHeaders at any time and apply to sources already
 * created.
 */
package app.download;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import upstream.HttpSource;

/**
 * Builds HTTP sources for episode streams. Each source sends versionCode, User-Agent and
 * Authorization, and a request whose path contains a key of requestHeaders gets that entry's
 * signed query (b) and key parameters (c) appended.
 */
public final class BellarixHttpDataSourceFactory extends HttpSource.Factory {

    /**
     * Passed by reference to every SignedHttpSource, never copied, so changes here reach sources
     * already handed out.
     */
    public final HashMap<String, ib.s_2.b_2> requestHeaders = new HashMap<>();
    public final String userAgent;
    public final int appVersionCode;
    public final String authToken;

    public BellarixHttpDataSourceFactory(String userAgent, int appVersionCode, String authToken) {
        this.userAgent = userAgent;
        this.appVersionCode = appVersionCode;
        this.authToken = authToken;
    }

    @Override
    public HttpSource createDataSourceInternal() {
        // The headers are set on each new source, so every request from it carries them whatever
        // the uri.
        HttpSource source = new SignedHttpSource(userAgent, requestHeaders);
        source.setRequestProperty("versionCode", "" + appVersionCode);
        source.setRequestProperty("User-Agent", userAgent);
        source.setRequestProperty("Authorization", authToken);
        return source;
    }

    /** An HTTP source that signs requests for the paths registered in the factory. */
    public static final class SignedHttpSource extends HttpSource {
        public final Map<String, ib.s_2.b_2> signedPaths;

        public SignedHttpSource(String userAgent, Map<String, ib.s_2.b_2> signedPaths) {
            super(userAgent, false);
            this.signedPaths = signedPaths;
        }

        @Override
        public InputStream open(Uri uri) throws IOException {
            return super.open(sign(uri, signedPaths));
        }

        /** The uri with the query of the first entry whose path it contains, or as it is. */
        public static Uri sign(Uri uri, Map<String, ib.s_2.b_2> signedPaths) {
            // A uri with no path is matched as "", which no non-empty key can be contained in, so
            // it is returned unsigned.
            String path = uri.getPath() == null ? "" : uri.getPath();
            // HashMap iteration order is unspecified, so when several keys occur in the same path,
            // which entry signs the uri is not fixed.
            for (Map.Entry<String, ib.s_2.b_2> entry : signedPaths.entrySet()) {
                // Empty keys are skipped because every path contains the empty string and would
                // otherwise match.
                if (!entry.getKey().isEmpty() && path.contains(entry.getKey())) {
                    String query = uri.getEncodedQuery();
                    // Example: existing query "a=1", b "x=2", c "y=3" gives "a=1&x=2&y=3"; with no
                    // query and only c "y=3" the result is "y=3", with no leading ampersand.
                    StringBuilder signed = new StringBuilder(query == null ? "" : query);
                    for (String part : new String[] {entry.getValue().b, entry.getValue().c}) {
                        if (part != null && !part.isEmpty()) {
                            signed.append(signed.length() > 0 ? "&" : "").append(part);
                        }
                    }
                    // encodedQuery takes the string as already encoded, so b and c are appended
                    // exactly as stored.
                    return uri.buildUpon().encodedQuery(signed.toString()).build();
                }
            }
            return uri;
        }
    }
}
