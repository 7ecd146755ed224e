/*
 * Client-side proxy for the cast session interface. Each method fills a parcel from zza with its
 * arguments and passes it to zzc with a per-method code (1 to 6), returning nothing. The write
 * order is what the receiver reads, so reordering arguments breaks the call.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import model.ApplicationMetadata;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;
import connection.SessionCallback;

public final class CastSessionProxy extends zza implements CastSession {
  @Override
  public final void attachListener(SessionCallback callback) throws RemoteException {
    Parcel parcel = zza();
    zzc.zzd(parcel, callback);
    zzc(3, parcel);
  }
  
  @Override
  public final void startSession(ApplicationMetadata metadata, String id, String text, boolean flag) throws RemoteException {
    Parcel parcel = zza();
    zzc.zzd(parcel, metadata);
    parcel.writeString(id);
    parcel.writeString(text);
    // The flag is written after both strings.
    zzc.zzb(parcel, flag);
    zzc(4, parcel);
  }
  
  @Override
  public final void setMuted(boolean muted) throws RemoteException {
    Parcel parcel = zza();
    zzc.zzb(parcel, muted);
    // setMuted appends an extra int 0 after the flag.
    parcel.writeInt(0);
    zzc(6, parcel);
  }
  
  @Override
  public final void endSession() throws RemoteException {
    Parcel parcel = zza();
    // endSession sends code 1 with a null parcelable written via zzc.zzd in place of an argument.
    zzc.zzd(parcel, null);
    zzc(1, parcel);
  }
  
  @Override
  public final void suspendSession(int code) throws RemoteException {
    Parcel parcel = zza();
    parcel.writeInt(code);
    zzc(5, parcel);
  }
  
  @Override
  public final void stopSession(int code) throws RemoteException {
    Parcel parcel = zza();
    parcel.writeInt(code);
    zzc(2, parcel);
  }

  public CastSessionProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.framework.ICastSession");
  }
}
