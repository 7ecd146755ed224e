package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import qc.ParcelReader;

import java.util.ArrayList;

public final class PairGroupCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        String title = null;
        String currency = title;
        ArrayList pairs = new ArrayList<>();
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            final char c = (char)readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        ParcelReader.skipField(readInt, parcel);
                    }
                    else {
                        pairs = ParcelReader.readTypedList(parcel, readInt, StringPair.CREATOR);
                    }
                }
                else {
                    currency = ParcelReader.readString(readInt, parcel);
                }
            }
            else {
                title = ParcelReader.readString(readInt, parcel);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new PairGroup(title, pairs, currency);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new PairGroup[n];
    }
}
