package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import connection.SessionCallback;
import model.ApplicationMetadata;

/** Stand-in for the Cast SDK's ICastSession binder interface (CastSessionProxy sends these calls). */
public interface CastSession extends IInterface {
    void attachListener(SessionCallback callback) throws RemoteException;

    void startSession(ApplicationMetadata metadata, String id, String text, boolean flag) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void endSession() throws RemoteException;

    void suspendSession(int code) throws RemoteException;

    void stopSession(int code) throws RemoteException;
}
