package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import qc.ParcelReader;

public final class TransactionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        String vendor = null;
        String memo = vendor;
        TimeRange window = null;
        Contact origin = null;
        Contact destination = null;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            final char c = (char)readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        if (c != '\u0005') {
                            if (c != '\u0006') {
                                ParcelReader.skipField(readInt, parcel);
                            }
                            else {
                                destination = ParcelReader.readParcelable(parcel, readInt, Contact.CREATOR);
                            }
                        }
                        else {
                            origin = ParcelReader.readParcelable(parcel, readInt, Contact.CREATOR);
                        }
                    }
                    else {
                        window = ParcelReader.readParcelable(parcel, readInt, TimeRange.CREATOR);
                    }
                }
                else {
                    memo = ParcelReader.readString(readInt, parcel);
                }
            }
            else {
                vendor = ParcelReader.readString(readInt, parcel);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new Transaction(vendor, memo, window, origin, destination);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new Transaction[n];
    }
}
