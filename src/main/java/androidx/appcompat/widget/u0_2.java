/*
 * h reads a strong binder from a reply parcel, recycles the parcel, and turns the binder into a
 * DiscoveryResult. A local object that already implements DiscoveryResult is returned as it is;
 * any other binder is wrapped in a BinderResult. j rethrows its argument, passing runtime
 * exceptions and errors through unchanged and wrapping anything else.
 */
package androidx.appcompat.widget;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cast.remote.BinderResult;
import wrapper.DiscoveryResult;

/** Shrinker-outlined helper: reads an object wrapper's binder from a reply and recycles the reply. */
public final class u0_2 {
    private u0_2() {
    }

    public static DiscoveryResult h(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled straight after the read, so the caller must not touch it again.
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof DiscoveryResult ? (DiscoveryResult) local : new BinderResult(binder);
    }

    /** Shrinker-outlined rethrow (a posted runnable hands on a failure): throws the throwable given. */
    public static void j(Object throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException((Throwable) throwable);
    }
}
