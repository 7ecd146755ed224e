/*
 * Ties a code to a nested Price and a TimeRange window, and writes them as tagged fields that
 * PurchaseCreator reads back.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import f0.DateConverter;
import qc.ParcelBase;

public final class Purchase2 extends ParcelBase
{
    @RecentlyNonNull
    public static final Parcelable.Creator<Purchase2> CREATOR;
    public String code;
    public Price price;
    @Deprecated
    public TimeRange window;
    
    static {
        CREATOR = new PurchaseCreator();
    }
    
    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int n) {
        final int header = DateConverter.beginHeader(20293, parcel);
        DateConverter.writeString(parcel, 2, this.code, false);
        // Nested objects are written through their own writeToParcel with the same flags n. price
        // uses id 3 and window uses id 5, the ids PurchaseCreator checks.
        DateConverter.writeParcelable(parcel, 3, this.price, n, false);
        DateConverter.writeParcelable(parcel, 5, this.window, n, false);
        DateConverter.finishHeader(header, parcel);
    }
    
    public Purchase2(final String code, final Price price, final TimeRange window) {
        this.code = code;
        this.price = price;
        this.window = window;
    }
    
    /**
     * Leaves code, price and window null.
     */
    public Purchase2() {
    }
}
