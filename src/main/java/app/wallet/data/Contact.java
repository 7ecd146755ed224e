/*
 * Holds a contact's family and given names and writes them to a Parcel as tagged fields that
 * ContactCreator reads back.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import f0.DateConverter;
import qc.ParcelBase;

public final class Contact extends ParcelBase
{
    @RecentlyNonNull
    public static final Parcelable.Creator<Contact> CREATOR;
    public String familyName;
    public String givenName;
    
    static {
        CREATOR = new ContactCreator();
    }
    
    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int n) {
        final int header = DateConverter.beginHeader(20293, parcel);
        // familyName goes under id 2 and givenName under id 3, the ids ContactCreator matches, so
        // both classes must change together.
        DateConverter.writeString(parcel, 2, this.familyName, false);
        DateConverter.writeString(parcel, 3, this.givenName, false);
        DateConverter.finishHeader(header, parcel);
    }
    
    public Contact(@RecentlyNonNull final String familyName, @RecentlyNonNull final String givenName) {
        this.familyName = familyName;
        this.givenName = givenName;
    }
    
    /**
     * Leaves both names null.
     */
    public Contact() {
    }
}
