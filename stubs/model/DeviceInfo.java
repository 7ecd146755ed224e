package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import parcelio.AbstractParcelable;
import parcelio.ParcelReader;
import support.ParcelWriter;

/** Stand-in for the Cast SDK's equalizer/device settings of a device status: its capability bits (field 2). */
public final class DeviceInfo extends AbstractParcelable {
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            int capabilities = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 2) {
                    capabilities = ParcelReader.readInt(header, parcel);
                } else {
                    ParcelReader.skipField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new DeviceInfo(capabilities);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
    public final int capabilities;

    public DeviceInfo(int capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DeviceInfo && ((DeviceInfo) obj).capabilities == capabilities;
    }

    @Override
    public int hashCode() {
        return Objects.hash(capabilities);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeInt(out, 2, capabilities);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
