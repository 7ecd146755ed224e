package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

/** Stand-in for the FIDO creator of BooleanFlag (play-services-fido): reads field 1. */
public final class BooleanFlagCreator implements Parcelable.Creator<BooleanFlag> {
    @Override
    public BooleanFlag createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        boolean flag = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                flag = ParcelReader.readBoolean(header, in);
            } else {
                ParcelReader.skipField(header, in);
            }
        }
        ParcelReader.ensureAtEnd(end, in);
        return new BooleanFlag(flag);
    }

    @Override
    public BooleanFlag[] newArray(int size) {
        return new BooleanFlag[size];
    }
}
