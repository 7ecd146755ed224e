/*
 * Returns the system ConnectivityManager only after confirming the app holds ACCESS_NETWORK_STATE,
 * reporting a missing permission and an unavailable service alike as
 * UnsupportedOperationException.
 */
package app.android;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityUtils {
    public static ConnectivityManager getConnectivityManager(Context context) throws UnsupportedOperationException {
        if (ContextUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") != true) throw new UnsupportedOperationException("Missing permission ACCESS_NETWORK_STATE");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        if (cm == null) throw new UnsupportedOperationException("Unable to get ConnectivityManager");
        return cm;
    }
}
