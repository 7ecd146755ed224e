package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.EmptyObjectCreator;
import parcels.ParcelBase;

/** Stand-in for play-services-wallet's parcelable of a full wallet's address; no caller reads its contents. */
public final class WalletAddress extends ParcelBase {
    public static final Parcelable.Creator<WalletAddress> CREATOR = new EmptyObjectCreator<>(WalletAddress::new, WalletAddress[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        EmptyObjectCreator.writeEmpty(out);
    }
}
