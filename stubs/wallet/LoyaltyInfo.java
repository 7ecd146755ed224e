package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.EmptyObjectCreator;
import parcels.ParcelBase;

/** Stand-in for play-services-wallet's parcelable of the billing details of a masked wallet; no caller reads its contents. */
public final class LoyaltyInfo extends ParcelBase {
    public static final Parcelable.Creator<LoyaltyInfo> CREATOR = new EmptyObjectCreator<>(LoyaltyInfo::new, LoyaltyInfo[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes no fields, unlike the wallet class.
        EmptyObjectCreator.writeEmpty(out);
    }
}
