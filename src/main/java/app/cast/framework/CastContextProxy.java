/*
 * Client-side proxy for the cast context interface. It hands its binder to the superclass and, for
 * each method, calls zzb with a fixed code (1, 5, 6 or 12) and a parcel from zza, then reads the
 * result from the parcel zzb returns. The two manager getters turn a returned binder into a typed
 * object.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

public final class CastContextProxy extends zza implements CastContext {
  @Override
  public final Bundle getExtras() throws RemoteException {
    // The reply is recycled only after the value has been read from it.
    Parcel parcel = zzb(1, zza());
    Bundle bundle = (Bundle)zzc.zzc(parcel, Bundle.CREATOR);
    parcel.recycle();
    return bundle;
  }
  
  @Override
  public final SessionManager getSessionManager() throws RemoteException {
    SessionManager sessionManager;
    Parcel parcel = zzb(5, zza());
    IBinder iBinder = parcel.readStrongBinder();
    // A null binder in the reply yields a null manager rather than an exception.
    if (iBinder == null) {
      sessionManager = null;
    } else {
      // If queryLocalInterface finds a SessionManager for this descriptor, it is used directly.
      // Otherwise the raw binder is wrapped in a SessionManagerProxy.
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ISessionManager");
      if (iInterface instanceof SessionManager) {
        sessionManager = (SessionManager)iInterface;
      } else {
        sessionManager = new SessionManagerProxy(iBinder);
      } 
    } 
    parcel.recycle();
    return sessionManager;
  }
  
  @Override
  public final DiscoveryManager getDiscoveryManager() throws RemoteException {
    DiscoveryManager discoveryManager;
    Parcel parcel = zzb(6, zza());
    IBinder iBinder = parcel.readStrongBinder();
    if (iBinder == null) {
      discoveryManager = null;
    } else {
      // The lookup follows the same rule as for the session manager, falling back to a
      // DiscoveryManagerProxy.
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.IDiscoveryManager");
      if (iInterface instanceof DiscoveryManager) {
        discoveryManager = (DiscoveryManager)iInterface;
      } else {
        discoveryManager = new DiscoveryManagerProxy(iBinder);
      } 
    } 
    parcel.recycle();
    return discoveryManager;
  }
  
  @Override
  public final boolean isAvailable() throws RemoteException {
    Parcel parcel = zzb(12, zza());
    boolean available = zzc.zza(parcel);
    parcel.recycle();
    return available;
  }

  public CastContextProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.framework.ICastContext");
  }
}
