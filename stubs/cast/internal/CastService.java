package cast.internal;

import android.os.IBinder;

import com.google.android.gms.internal.cast.zza;

/** Stand-in for the Cast SDK's proxy to the cast service (ICastService). */
public class CastService extends zza {
    public CastService(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastService");
    }
}
