/*
 * Calls a remote notification actions provider over Binder: each method sends a transaction with
 * its own code, reads the reply into Java objects and recycles the reply parcel.
 */
package cast.queue;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;

import java.util.ArrayList;

public final class NotificationActionsProxy extends zza implements NotificationActionsProvider {

    public NotificationActionsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final ArrayList getActions() throws RemoteException {
        // Code 3 selects the actions call; the list is built with NotificationAction.CREATOR
        // before recycle, because the parcel must not be read afterwards.
        Parcel reply = zzb(3, zza());
        ArrayList actions = reply.createTypedArrayList(NotificationAction.CREATOR);
        reply.recycle();
        return actions;
    }

    @Override
    public final int[] getCompactViewActionIndices() throws RemoteException {
        Parcel reply = zzb(4, zza());
        int[] indices = reply.createIntArray();
        reply.recycle();
        return indices;
    }
}
