package castclient;

import android.os.IBinder;

/** Stand-in: the Cast SDK's service proxy under another renamed name (see cast.internal.CastService). */
public class CastService extends cast.internal.CastService {
    public CastService(IBinder binder) {
        super(binder);
    }
}
