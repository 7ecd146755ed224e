package cast.remote;

import android.os.IBinder;

/** Stand-in: an IObjectWrapper that stands for a binder (a remote one, or a local object's own). */
public final class BinderResult implements DiscoveryResult {
    private final IBinder binder;

    public BinderResult(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
