package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.EmptyObjectCreator;
import parcels.ParcelBase;

/** Stand-in for play-services-wallet's parcelable of a full wallet's offer; no caller reads its contents. */
public final class WalletOffer extends ParcelBase {
    public static final Parcelable.Creator<WalletOffer> CREATOR = new EmptyObjectCreator<>(WalletOffer::new, WalletOffer[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        EmptyObjectCreator.writeEmpty(out);
    }
}
