/*
 * A name and value written to a Parcel as fields 2 and 3 and rebuilt by StringPairCreator, which
 * also reads each element of PairGroup's pair list.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import f0.DateConverter;
import qc.ParcelBase;

public final class StringPair extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    public String name;
    public String value;
    
    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int n) {
        final int header = DateConverter.beginHeader(20293, parcel);
        DateConverter.writeString(parcel, 2, this.name, false);
        DateConverter.writeString(parcel, 3, this.value, false);
        DateConverter.finishHeader(header, parcel);
    }
    
    /**
     * Stores both values as given. The parcel order is name, then value.
     */
    public StringPair(@RecentlyNonNull final String name, @RecentlyNonNull final String value) {
        this.name = name;
        this.value = value;
    }
}
