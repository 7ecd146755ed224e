/*
 * Binder interface for the cast context: extras, the session and discovery managers, and an
 * availability flag, each of which may throw RemoteException.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface CastContext extends IInterface {
  Bundle getExtras() throws RemoteException;
  
  SessionManager getSessionManager() throws RemoteException;
  
  DiscoveryManager getDiscoveryManager() throws RemoteException;
  
  boolean isAvailable() throws RemoteException;
}
