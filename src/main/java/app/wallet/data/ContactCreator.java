package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import qc.ParcelReader;

public final class ContactCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        String familyName = null;
        String givenName = familyName;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            final char c = (char)readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    ParcelReader.skipField(readInt, parcel);
                }
                else {
                    givenName = ParcelReader.readString(readInt, parcel);
                }
            }
            else {
                familyName = ParcelReader.readString(readInt, parcel);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new Contact(familyName, givenName);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new Contact[n];
    }
}
