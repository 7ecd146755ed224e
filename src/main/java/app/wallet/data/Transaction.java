/*
 * Describes one transaction: vendor, memo, a TimeRange window, and origin and destination
 * Contacts. These are written as tagged fields that TransactionCreator reads back, and
 * CommonWalletObjectCreator reads each transaction as a list element under its id 11.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import f0.DateConverter;
import qc.ParcelBase;

public final class Transaction extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<Transaction> CREATOR = new TransactionCreator();
    @Deprecated
    public Contact destination;
    public String memo;
    @Deprecated
    public Contact origin;
    public String vendor;
    public TimeRange window;
    
    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int n) {
        final int header = DateConverter.beginHeader(20293, parcel);
        DateConverter.writeString(parcel, 2, this.vendor, false);
        DateConverter.writeString(parcel, 3, this.memo, false);
        // window, origin and destination are nested objects written by their own writeToParcel
        // with the same flags. vendor through destination use ids 2 to 6, which is also the order
        // of the constructor's arguments.
        DateConverter.writeParcelable(parcel, 4, this.window, n, false);
        DateConverter.writeParcelable(parcel, 5, this.origin, n, false);
        DateConverter.writeParcelable(parcel, 6, this.destination, n, false);
        DateConverter.finishHeader(header, parcel);
    }
    
    public Transaction(final String vendor, final String memo, final TimeRange window, final Contact origin, final Contact destination) {
        this.vendor = vendor;
        this.memo = memo;
        this.window = window;
        this.origin = origin;
        this.destination = destination;
    }
}
