/*
 * Rebuilds a CommonWalletObject from a Parcel by walking a block of tagged fields. The header read
 * gives the position where the block ends. The loop then reads one field header at a time, uses
 * its low 16 bits as the field id, and picks the matching reader, whose result lands in a local.
 * Nested values are read through the CREATOR of each data class in this package, so their layouts
 * must match what those classes' writeToParcel methods emit. When the loop stops, the locals go to
 * the CommonWalletObject constructor.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import qc.ParcelReader;

import java.util.ArrayList;

public final class CommonWalletObjectCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end is an absolute parcel position, not a length. The loop stops only once dataPosition
        // reaches it, so each branch relies on its reader moving the position past that field.
        final int end = ParcelReader.readHeader(parcel);
        // Lists start empty, not null, so an id that never appears yields an empty list in the
        // result. Strings and the time range stay null, the int stays 0 and the boolean stays
        // false.
        ArrayList transactions = new ArrayList<>();
        ArrayList locations = new ArrayList<>();
        ArrayList pairGroups = new ArrayList<>();
        ArrayList contacts18 = new ArrayList<>();
        ArrayList namePairs = new ArrayList<>();
        ArrayList contacts20 = new ArrayList<>();
        int intField10 = 0;
        boolean booleanField17 = false;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        TimeRange timeRange = null;
        String stringField14 = null;
        String stringField15 = null;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the id. For example, a header whose low
            // bits are 12 sends its payload to the TimeRange reader. If an id appears twice, the
            // later value replaces the earlier one.
            switch ((char)readInt) {
                case 2: {
                    stringField2 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 3: {
                    stringField3 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 4: {
                    stringField4 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 5: {
                    stringField5 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 6: {
                    stringField6 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 7: {
                    stringField7 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 8: {
                    stringField8 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 9: {
                    stringField9 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 10: {
                    intField10 = ParcelReader.readInt(readInt, parcel);
                    continue;
                }
                case 11: {
                    transactions = ParcelReader.readTypedList(parcel, readInt, Transaction.CREATOR);
                    continue;
                }
                case 12: {
                    timeRange = ParcelReader.readParcelable(parcel, readInt, TimeRange.CREATOR);
                    continue;
                }
                case 13: {
                    locations = ParcelReader.readTypedList(parcel, readInt, LatLng.CREATOR);
                    continue;
                }
                case 14: {
                    stringField14 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 15: {
                    stringField15 = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 16: {
                    pairGroups = ParcelReader.readTypedList(parcel, readInt, PairGroup.CREATOR);
                    continue;
                }
                case 17: {
                    booleanField17 = ParcelReader.readBoolean(readInt, parcel);
                    continue;
                }
                case 18: {
                    // Ids 18 and 20 both hold Contact lists, but they are kept in separate locals
                    // and go to different constructor slots.
                    contacts18 = ParcelReader.readTypedList(parcel, readInt, Contact.CREATOR);
                    continue;
                }
                case 19: {
                    namePairs = ParcelReader.readTypedList(parcel, readInt, NamePair.CREATOR);
                    continue;
                }
                case 20: {
                    contacts20 = ParcelReader.readTypedList(parcel, readInt, Contact.CREATOR);
                    continue;
                }
                // Ids with no case here go to skipField, so an unlisted field does not stop the
                // parse.
                default: {
                    ParcelReader.skipField(readInt, parcel);
                    continue;
                }
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // Arguments follow the ids from 2 through 20, with each list and the time range at the
        // slot of its id. Reordering them would put values into the wrong fields without any
        // error.
        return new CommonWalletObject(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9, intField10, transactions, timeRange, locations, stringField14, stringField15, pairGroups, booleanField17, contacts18, namePairs, contacts20);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Elements start as null.
        return new CommonWalletObject[n];
    }
}
