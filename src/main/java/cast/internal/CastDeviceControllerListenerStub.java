/*
 * Receives binder transactions for the ICastDeviceControllerListener interface and turns each
 * transaction code into one call on the abstract listener methods, which subclasses implement.
 * Arguments are read from the parcel in exactly the order the sender wrote them, so the order of
 * the reads inside a case must not change.
 */
package cast.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import model.ApplicationMetadata;

public abstract class CastDeviceControllerListenerStub extends zzb implements CastDeviceControllerListener {
    public CastDeviceControllerListenerStub() {
        // This descriptor string is what identifies the interface across the binder boundary.
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onDisconnected(parcel.readInt());
                break;
            case 2:
                onApplicationConnected(zzc.zzc(parcel, ApplicationMetadata.CREATOR), parcel.readString(), parcel.readString(), zzc.zza(parcel));
                break;
            case 3:
                onStandbyChanged(parcel.readInt());
                break;
            case 4:
                // The three values are still read, although they are dropped, so the parcel
                // position moves past the full payload.
                parcel.readString();
                parcel.readDouble();
                zzc.zza(parcel);
                onApplicationStopped();
                break;
            case 5:
                onMessageReceived(parcel.readString(), parcel.readString());
                break;
            case 6:
                onBinaryMessageReceived(parcel.readString(), parcel.createByteArray());
                break;
            case 7:
                onVolumeChanged(parcel.readInt());
                break;
            case 8:
                onInputStateChanged(parcel.readInt());
                break;
            case 9:
                onHeartbeat(parcel.readInt());
                break;
            case 10:
                // The leading string is dropped; only the request id and the int value reach the
                // listener.
                parcel.readString();
                onRequestStatusChanged(parcel.readLong(), parcel.readInt());
                break;
            case 11:
                parcel.readString();
                onRequestFailed(parcel.readLong());
                break;
            case 12:
                onTextMessageReceived(zzc.zzc(parcel, TextMessage.CREATOR));
                break;
            case 13:
                onDeviceStatusChanged(zzc.zzc(parcel, DeviceStatus.CREATOR));
                break;
            case 14:
                onRequestCancelled(parcel.readInt());
                break;
            case 15:
                onError(parcel.readInt());
                break;
            // An unknown code leaves the parcel unread.
            default:
                return false;
        }
        return true;
    }
}
