package app.cast.framework;

import android.os.IInterface;

/** Stand-in for the Cast SDK's ICastConnectionController binder interface (served by CastConnectionControllerStub). */
public interface ConnectionController extends IInterface {
}
