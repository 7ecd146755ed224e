/*
 * Value object holding a cast device's volume, mute flag, active input state, application
 * metadata, standby state, device info and gain. It is written to a Parcel as tagged fields with
 * ids 2 to 8, and DeviceStatusCreator reads it back.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import model.ApplicationMetadata;
import model.DeviceInfo;
import serialization.AbstractParcelable;
import util.DateConverter;

public final class DeviceStatus extends AbstractParcelable {
    /**
     * Decoding goes through DeviceStatusCreator, which reads the same field ids that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<DeviceStatus> CREATOR = new DeviceStatusCreator();
    public double gain;
    public ApplicationMetadata applicationMetadata;
    public DeviceInfo deviceInfo;
    public int activeInputState;
    public double volume;
    public int standbyState;
    public boolean mute;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceStatus)) {
            return false;
        }
        DeviceStatus deviceStatus = (DeviceStatus) obj;
        // Doubles are compared with ==, so two distinct instances whose volume or gain is NaN, as
        // the no-argument constructor sets, never compare equal.
        return this.volume == deviceStatus.volume && this.mute == deviceStatus.mute && this.activeInputState == deviceStatus.activeInputState && CastUtils.areEqual(this.applicationMetadata, deviceStatus.applicationMetadata) && this.standbyState == deviceStatus.standbyState && CastUtils.areEqual(this.deviceInfo, deviceStatus.deviceInfo) && this.gain == deviceStatus.gain;
    }

    public DeviceStatus(double volume, boolean mute, int activeInputState, ApplicationMetadata applicationMetadata, int standbyState, DeviceInfo deviceInfo, double gain) {
        this.volume = volume;
        this.mute = mute;
        this.activeInputState = activeInputState;
        this.applicationMetadata = applicationMetadata;
        this.standbyState = standbyState;
        this.deviceInfo = deviceInfo;
        this.gain = gain;
    }
    public DeviceStatus() {
        // These NaN and -1 defaults apply only to this constructor; DeviceStatusCreator starts
        // from 0 and false, so a parcel with a field missing decodes that field as 0 rather than
        // NaN or -1.
        this(Double.NaN, false, -1, null, -1, null, Double.NaN);
    }
    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, boxing the primitives so that
        // Arrays.hashCode can combine them.
        return Arrays.hashCode(new Object[]{Double.valueOf(this.volume), Boolean.valueOf(this.mute), Integer.valueOf(this.activeInputState), this.applicationMetadata, Integer.valueOf(this.standbyState), this.deviceInfo, Double.valueOf(this.gain)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here goes to finishObject after all seven fields are written; the
        // field ids 2 to 8 must stay in step with the cases in DeviceStatusCreator.
        int headerPosition = DateConverter.beginObject(20293, parcel);
        DateConverter.writeDouble(parcel, 2, this.volume);
        DateConverter.writeBoolean(parcel, 3, this.mute);
        DateConverter.writeInt(parcel, 4, this.activeInputState);
        DateConverter.writeParcelable(parcel, 5, this.applicationMetadata, flags, false);
        DateConverter.writeInt(parcel, 6, this.standbyState);
        DateConverter.writeParcelable(parcel, 7, this.deviceInfo, flags, false);
        DateConverter.writeDouble(parcel, 8, this.gain);
        DateConverter.finishObject(headerPosition, parcel);
    }
}
