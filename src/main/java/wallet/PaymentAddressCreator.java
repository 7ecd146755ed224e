package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class PaymentAddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String secondString = null;
        int number = 0;
        String firstString = null;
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
                    secondString = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0002': {
                    firstString = ParcelReader.readString(header, parcel);
                }
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new PaymentAddress(firstString, secondString, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentAddress[size];
    }
}
