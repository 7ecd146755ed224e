package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.EmptyObjectCreator;
import parcels.ParcelBase;

/** Stand-in for play-services-wallet's parcelable of the shipping details of a masked wallet; no caller reads its contents. */
public final class ShippingOptions extends ParcelBase {
    public static final Parcelable.Creator<ShippingOptions> CREATOR = new EmptyObjectCreator<>(ShippingOptions::new, ShippingOptions[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        EmptyObjectCreator.writeEmpty(out);
    }
}
