package app.cast.framework;

import android.os.IBinder;

import com.google.android.gms.internal.cast.zza;

/** Stand-in for the Cast SDK's client side of ISessionManager. */
public final class SessionManagerProxy extends zza implements SessionManager {
    public SessionManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISessionManager");
    }
}
