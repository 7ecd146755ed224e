/*
 * Binder interface mirroring a service's lifecycle: bind, start command, start and stop, each able
 * to throw RemoteException.
 */
package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ReconnectionService extends IInterface {
  IBinder onBind(Intent intent) throws RemoteException;
  
  int onStartCommand(int flags, int startId, Intent intent) throws RemoteException;
  
  void start() throws RemoteException;
  
  void stop() throws RemoteException;
}
