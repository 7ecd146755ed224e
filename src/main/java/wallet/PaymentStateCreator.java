package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcels.ParcelReader;

public final class PaymentStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList<Integer> integers = null;
        boolean secondFlag = false;
        boolean firstFlag = true;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
                }
                case '\u0004': {
                    number = ParcelReader.readInt(header, parcel);
                    break;
                }
                case '\u0003': {
                    secondFlag = ParcelReader.readBoolean(header, parcel);
                    break;
                }
                case '\u0002': {
                    firstFlag = ParcelReader.readBoolean(header, parcel);
                    break;
                }
                case '\u0001': {
                    integers = ParcelReader.readIntList(header, parcel);
                }
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new PaymentMethodState(integers, firstFlag, secondFlag, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentMethodState[size];
    }
}
