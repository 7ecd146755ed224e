/*
 * Builds HttpSource instances that send the app version code, user agent and authorization token
 * as request properties, plus any extra headers placed in requestHeaders.
 */
package app.download;

import upstream.HttpSource;
import upstream.TransferListener;

import java.util.HashMap;
import java.util.Set;

public final class AppHttpDataSourceFactory extends HttpSource.Factory {

    /**
     * Extra headers merged into each new source; values are cast to HttpSource.HeaderValue when
     * copied, so they must be of that type.
     */
    public HashMap requestHeaders;
    public HttpSource httpRequest;

    public final String userAgent;
    public final TransferListener callback;
    public int appVersionCode;
    public String authToken;



    public AppHttpDataSourceFactory(String userAgent, int appVersionCode, String authToken) {
        this.httpRequest = null;
        this.requestHeaders = new HashMap();
        this.userAgent = userAgent;
        this.callback = null;
        this.appVersionCode = appVersionCode;
        this.authToken = authToken;
    }

    /**
     * The three fixed properties are set before the merge, so an entry in requestHeaders with one
     * of those names is skipped. The newest source is also kept in httpRequest.
     */
    @Override
    public final HttpSource createDataSourceInternal() {
        HttpSource request = new HttpSource(userAgent,false);
        request.setRequestProperty("versionCode",""+appVersionCode);
        request.setRequestProperty("User-Agent", userAgent);
        request.setRequestProperty("Authorization", authToken);
        HashMap headers = this.requestHeaders;
        // Extra headers never replace properties that are already set
        for (String key : (Set<String>) headers.keySet()) {
            if (!request.requestProperties.containsKey(key)) {
                request.requestProperties.put(key, (HttpSource.HeaderValue) headers.get(key));
            }
        }
        this.httpRequest = request;
        return request;
    }

    /**
     * Delegates to createDataSourceInternal, so every call yields a new source and replaces
     * httpRequest.
     */
    @Override
    public final HttpSource createDataSource() {
        return this.createDataSourceInternal();
    }

}
