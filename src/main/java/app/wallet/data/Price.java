/*
 * Holds an amount with count, code, description, timestamp and rank, and writes them as six tagged
 * fields that PriceCreator reads back.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import f0.DateConverter;
import qc.ParcelBase;

public final class Price extends ParcelBase
{
    @RecentlyNonNull
    public static final Parcelable.Creator<Price> CREATOR;
    public double amount;
    public String code;
    public int count;
    public String description;
    public int rank;
    public long timestamp;
    
    static {
        CREATOR = new PriceCreator();
    }
    
    /**
     * Uses -1 to mark rank, count and amount as unset. code and description stay null and
     * timestamp stays 0.
     */
    public Price() {
        this.rank = -1;
        this.count = -1;
        this.amount = -1.0;
    }
    
    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int n) {
        final int header = DateConverter.beginHeader(20293, parcel);
        // Ids 2 to 7 follow the order of the full constructor's arguments, and PriceCreator passes
        // the values back in that same order.
        DateConverter.writeInt(parcel, 2, this.count);
        DateConverter.writeString(parcel, 3, this.code, false);
        DateConverter.writeDouble(parcel, 4, this.amount);
        DateConverter.writeString(parcel, 5, this.description, false);
        DateConverter.writeLong(parcel, 6, this.timestamp);
        DateConverter.writeInt(parcel, 7, this.rank);
        DateConverter.finishHeader(header, parcel);
    }
    
    public Price(final int count, final String code, final double amount, final String description, final long timestamp, final int rank) {
        this.count = count;
        this.code = code;
        this.amount = amount;
        this.description = description;
        this.timestamp = timestamp;
        this.rank = rank;
    }
}
