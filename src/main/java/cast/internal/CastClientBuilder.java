/*
 * Builds a CastClient from the context, looper, settings and both connection listeners that the
 * service API framework supplies.
 */
package cast.internal;

import android.content.Context;
import android.os.Looper;

public final class CastClientBuilder extends api.ServiceApi.ClientBuilder {
    @Override
    public final api.ServiceApi.Client buildClient(Context context, Looper looper, config.ClientSettings settings, Object obj, api.ServiceClient.ConnectionCallbacks connectionCallbacks, api.ServiceClient.ConnectionFailedListener failedListener) {
        // The cast throws ClassCastException unless obj is a NoOptions instance or null.
        api.ServiceApi.Options.NoOptions options = (api.ServiceApi.Options.NoOptions) obj;
        return new CastClient(context, looper, settings, connectionCallbacks, failedListener);
    }
}
