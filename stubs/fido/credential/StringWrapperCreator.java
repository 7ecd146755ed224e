package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

/** Stand-in for the FIDO creator of StringWrapper (play-services-fido): reads field 2. */
public final class StringWrapperCreator implements Parcelable.Creator<StringWrapper> {
    @Override
    public StringWrapper createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        String value = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 2) {
                value = ParcelReader.readString(header, in);
            } else {
                ParcelReader.skipField(header, in);
            }
        }
        ParcelReader.ensureAtEnd(end, in);
        return new StringWrapper(value);
    }

    @Override
    public StringWrapper[] newArray(int size) {
        return new StringWrapper[size];
    }
}
