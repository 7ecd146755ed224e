/*
 * Groups a list of StringPair entries under a title and currency, and writes all three as tagged
 * fields that PairGroupCreator reads back.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import f0.DateConverter;
import qc.ParcelBase;

import java.util.ArrayList;

public final class PairGroup extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<PairGroup> CREATOR = new PairGroupCreator();
    @Deprecated
    public String currency;
    public ArrayList<StringPair> pairs;
    @Deprecated
    public String title;
    
    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int n) {
        final int header = DateConverter.beginHeader(20293, parcel);
        DateConverter.writeString(parcel, 2, this.title, false);
        DateConverter.writeString(parcel, 3, this.currency, false);
        // The pairs go out as a typed list under id 4, with each element written by its own
        // StringPair writeToParcel.
        DateConverter.writeTypedList(parcel, 4, this.pairs, false);
        DateConverter.finishHeader(header, parcel);
    }
    
    /**
     * Arguments come in the order title, pairs, currency, which differs from the id order 2, 3, 4.
     * The list is stored as given.
     */
    public PairGroup(final String title, final ArrayList<StringPair> pairs, final String currency) {
        this.title = title;
        this.currency = currency;
        this.pairs = pairs;
    }
}
