/*
 * Holds only its constructor arguments; the Cast SDK's client also manages the service connection.
 */
package cast.internal;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the Cast SDK's API client, built by CastClientBuilder; holds what it was built with. */
public final class CastClient implements api.ServiceApi.Client {
    public final Context context;
    public final Looper looper;
    public final config.ClientSettings settings;
    public final api.ServiceClient.ConnectionCallbacks connectionCallbacks;
    public final api.ServiceClient.ConnectionFailedListener failedListener;

    public CastClient(Context context, Looper looper, config.ClientSettings settings, api.ServiceClient.ConnectionCallbacks connectionCallbacks, api.ServiceClient.ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }
}
