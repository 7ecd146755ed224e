package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelBase;
import support.ParcelWriter;

/** Stand-in for play-services-wallet's instrument info: fields 2 to 4 as PaymentAddressCreator reads them. */
public final class PaymentAddress extends ParcelBase {
    public static final Parcelable.Creator<PaymentAddress> CREATOR = new PaymentAddressCreator();
    public final String firstString;
    public final String secondString;
    public final int number;

    public PaymentAddress(String firstString, String secondString, int number) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, firstString, false);
        ParcelWriter.writeString(out, 3, secondString, false);
        ParcelWriter.writeInt(out, 4, number);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
