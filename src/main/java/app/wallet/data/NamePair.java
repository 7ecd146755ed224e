/*
 * Pairs a first name with an email address and writes them as two tagged string fields, which
 * NamePairCreator reads back.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import f0.DateConverter;
import qc.ParcelBase;

public final class NamePair extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<NamePair> CREATOR = new NamePairCreator();
    public String email;
    public String firstName;
    
    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int n) {
        final int header = DateConverter.beginHeader(20293, parcel);
        // firstName is field 2 and email is field 3. This matches the constructor's argument
        // order, not the order in which the fields are declared.
        DateConverter.writeString(parcel, 2, this.firstName, false);
        DateConverter.writeString(parcel, 3, this.email, false);
        DateConverter.finishHeader(header, parcel);
    }
    
    public NamePair(@RecentlyNonNull final String firstName, @RecentlyNonNull final String email) {
        this.firstName = firstName;
        this.email = email;
    }
}
