/*
 * Rebuilds a DeviceStatus from a Parcel by reading tagged fields until it reaches the end position
 * taken from the object header. Fields may arrive in any order and repeat; for a repeated id, the
 * last value read wins.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import model.ApplicationMetadata;
import model.DeviceInfo;
import serialization.ParcelReader;

public final class DeviceStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position at which this object's fields stop; the loop below must not
        // read past it.
        int end = ParcelReader.readHeader(parcel);
        ApplicationMetadata applicationMetadata = null;
        DeviceInfo deviceInfo = null;
        double volume = 0.0d;
        double gain = 0.0d;
        boolean mute = false;
        int activeInputState = 0;
        int standbyState = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, so a header int of 65538
            // (0x10002) selects case 2, volume; the whole int is still passed to the readers.
            switch ((char) readInt) {
                case 2:
                    volume = ParcelReader.readDouble(readInt, parcel);
                    break;
                case 3:
                    mute = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 4:
                    activeInputState = ParcelReader.readInt(readInt, parcel);
                    break;
                case 5:
                    applicationMetadata = ParcelReader.readParcelable(parcel, readInt, ApplicationMetadata.CREATOR);
                    break;
                case 6:
                    standbyState = ParcelReader.readInt(readInt, parcel);
                    break;
                case 7:
                    deviceInfo = ParcelReader.readParcelable(parcel, readInt, DeviceInfo.CREATOR);
                    break;
                // '\b' is char 8, the gain field.
                case '\b':
                    gain = ParcelReader.readDouble(readInt, parcel);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still decodes.
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        // Confirms that reading stopped exactly at end.
        ParcelReader.checkEnd(end, parcel);
        return new DeviceStatus(volume, mute, activeInputState, applicationMetadata, standbyState, deviceInfo, gain);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeviceStatus[i];
    }
}
