/*
 * Holds a start and an end as longs and writes them as two tagged fields that TimeRangeCreator
 * reads back.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import f0.DateConverter;
import qc.ParcelBase;

public final class TimeRange extends ParcelBase
{
    @RecentlyNonNull
    public static final Parcelable.Creator<TimeRange> CREATOR;
    public long end;
    public long start;
    
    static {
        CREATOR = new TimeRangeCreator();
    }
    
    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int n) {
        final int header = DateConverter.beginHeader(20293, parcel);
        // end is written first, under id 2, and the constructor also takes end before start, so
        // callers must pass end first.
        DateConverter.writeLong(parcel, 2, this.end);
        DateConverter.writeLong(parcel, 3, this.start);
        DateConverter.finishHeader(header, parcel);
    }
    
    public TimeRange(final long end, final long start) {
        this.end = end;
        this.start = start;
    }
    
    public TimeRange() {
    }
}
