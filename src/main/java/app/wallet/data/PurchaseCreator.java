package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import qc.ParcelReader;

public final class PurchaseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        String code = null;
        Price price = null;
        TimeRange timeRange = null;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            final char c = (char)readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0005') {
                        ParcelReader.skipField(readInt, parcel);
                    }
                    else {
                        timeRange = ParcelReader.readParcelable(parcel, readInt, TimeRange.CREATOR);
                    }
                }
                else {
                    price = ParcelReader.readParcelable(parcel, readInt, Price.CREATOR);
                }
            }
            else {
                code = ParcelReader.readString(readInt, parcel);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new Purchase2(code, price, timeRange);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new Purchase2[n];
    }
}
