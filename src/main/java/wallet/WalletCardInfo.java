/*
 * Parcelable card record with two integer lists, three strings and a flag, written as tagged
 * fields through DateConverter and read back by CREATOR.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

import common.DateConverter;
import parcels.ParcelBase;

public final class WalletCardInfo extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletCardInfo> CREATOR = new WalletCardInfoCreator();
    public ArrayList<Integer> typeCodes;
    public String name;
    public boolean enabled;

    public String label;
    public String value;
    public ArrayList<Integer> flags;

    /**
     * Leaves both lists and all strings null and enabled false, so writeIntList then receives null
     * lists.
     */
    public WalletCardInfo() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int parcelFlags) {
        int headerStart = DateConverter.beginHeader(20293, parcel);
        // Ids skip 3 and follow constructor order: typeCodes 2, name 4, value 5, flags 6, enabled
        // 7, label 8, while label and value are declared out of that order.
        DateConverter.writeIntList(parcel, 2, typeCodes);
        DateConverter.writeString(parcel, 4, name, false);
        DateConverter.writeString(parcel, 5, value, false);
        DateConverter.writeIntList(parcel, 6, flags);
        DateConverter.writeBoolean(parcel, 7, enabled);
        DateConverter.writeString(parcel, 8, label, false);
        DateConverter.endHeader(headerStart, parcel);
    }

    public WalletCardInfo(ArrayList<Integer> typeCodes, String name, String value, ArrayList<Integer> flags, boolean enabled, String label) {
        this.typeCodes = typeCodes;
        this.name = name;
        this.value = value;
        this.flags = flags;
        this.enabled = enabled;
        this.label = label;
    }
}
