package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcels.ParcelBase;
import support.ParcelWriter;

/** Stand-in for play-services-wallet's payment method parameters: fields 1 to 4 as PaymentStateCreator reads them. */
public final class PaymentMethodState extends ParcelBase {
    public static final Parcelable.Creator<PaymentMethodState> CREATOR = new PaymentStateCreator();
    public final ArrayList<Integer> allowedCodes;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int number;

    public PaymentMethodState(ArrayList<Integer> allowedCodes, boolean firstFlag, boolean secondFlag, int number) {
        this.allowedCodes = allowedCodes;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeIntList(out, 1, allowedCodes);
        ParcelWriter.writeBoolean(out, 2, firstFlag);
        ParcelWriter.writeBoolean(out, 3, secondFlag);
        ParcelWriter.writeInt(out, 4, number);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
