package app.cast.framework;

import android.os.IInterface;

/** Stand-in for the Cast SDK's ISessionManager binder interface. */
public interface SessionManager extends IInterface {
}
