/*
 * Binder interface with a single call that returns a DiscoveryResult and may throw
 * RemoteException.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.DiscoveryResult;

public interface DiscoveryManager extends IInterface {
  DiscoveryResult getDiscoveryResult() throws RemoteException;
}
