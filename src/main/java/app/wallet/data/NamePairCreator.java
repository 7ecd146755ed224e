package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import qc.ParcelReader;

public final class NamePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        String firstName = null;
        String email = firstName;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            final char c = (char)readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    ParcelReader.skipField(readInt, parcel);
                }
                else {
                    email = ParcelReader.readString(readInt, parcel);
                }
            }
            else {
                firstName = ParcelReader.readString(readInt, parcel);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new NamePair(firstName, email);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new NamePair[n];
    }
}
