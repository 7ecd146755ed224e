package connection;

import android.os.IInterface;

/** Stand-in for the Cast SDK's session callback binder interface. */
public interface SessionCallback extends IInterface {
}
