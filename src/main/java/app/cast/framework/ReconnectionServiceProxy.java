/*
 * Client-side proxy for the reconnection service interface. onBind and onStartCommand send their
 * arguments with codes 3 and 2, read one value from the reply and then recycle it. start and stop
 * send only the parcel from zza through zzc, with codes 1 and 4, and read no reply.
 */
package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

public final class ReconnectionServiceProxy extends zza implements ReconnectionService {
  @Override
  public final IBinder onBind(Intent intent) throws RemoteException {
    Parcel parcel1 = zza();
    zzc.zzd(parcel1, intent);
    Parcel parcel2 = zzb(3, parcel1);
    IBinder binder = parcel2.readStrongBinder();
    parcel2.recycle();
    return binder;
  }
  
  @Override
  public final int onStartCommand(int flags, int startId, Intent intent) throws RemoteException {
    Parcel parcel1 = zza();
    // The Intent is written before flags and startId even though it is the last parameter, because
    // that is the order on the parcel.
    zzc.zzd(parcel1, intent);
    parcel1.writeInt(flags);
    parcel1.writeInt(startId);
    Parcel parcel2 = zzb(2, parcel1);
    int result = parcel2.readInt();
    parcel2.recycle();
    return result;
  }
  
  @Override
  public final void start() throws RemoteException {
    zzc(1, zza());
  }
  
  @Override
  public final void stop() throws RemoteException {
    zzc(4, zza());
  }

  public ReconnectionServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.framework.IReconnectionService");
  }
}
