/*
 * Client-side proxy for the discovery manager interface, built on the binder and descriptor given
 * to its superclass.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;
import wrapper.DiscoveryResult;

public final class DiscoveryManagerProxy extends zza implements DiscoveryManager {
  @Override
  public final DiscoveryResult getDiscoveryResult() throws RemoteException {
    // The reply from code 5 is handed whole to u0_2.h, which produces the DiscoveryResult; this
    // method neither reads nor recycles the parcel itself.
    return androidx.appcompat.widget.u0_2.h(zzb(5, zza()));
  }

  public DiscoveryManagerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.framework.IDiscoveryManager");
  }
}
