package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import qc.ParcelReader;

public final class TimeRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int endPosition = ParcelReader.readHeader(parcel);
        long start = 0L;
        long end = start;
        while (parcel.dataPosition() < endPosition) {
            final int readInt = parcel.readInt();
            final char c = (char)readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    ParcelReader.skipField(readInt, parcel);
                }
                else {
                    start = ParcelReader.readLong(readInt, parcel);
                }
            }
            else {
                end = ParcelReader.readLong(readInt, parcel);
            }
        }
        ParcelReader.checkEnd(endPosition, parcel);
        return new TimeRange(end, start);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new TimeRange[n];
    }
}
