package remote;

import android.os.RemoteException;

/**
 * Stand-in for a Google Play services remote call: run against the service's client, with the
 * callback that takes its result.
 */
public interface RemoteCall {
    void accept(Object client, Object callback) throws RemoteException;
}
