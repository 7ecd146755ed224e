/*
 * Passes the store name AuthState to PrefsStoreBase and exposes one public ReentrantLock that
 * callers share.
 */
package app.auth;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

public final class AuthStateStore extends PrefsStoreBase {

    public final ReentrantLock stateLock = new ReentrantLock();

    public AuthStateStore(Context context) {
        super(context, "AuthState");
    }

}
