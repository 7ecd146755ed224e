package cast.internal;

import android.os.IBinder;

import com.google.android.gms.internal.cast.zza;

/**
 * Client-side proxy; the descriptor must equal the one declared by the service's stub.
 */
public final class CastServiceProxy extends zza {
    public CastServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }
}
