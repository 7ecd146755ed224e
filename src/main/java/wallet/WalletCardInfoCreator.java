package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcels.ParcelReader;

public final class WalletCardInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList<Integer> typeCodes = null;
        String name = null;
        String value = null;
        ArrayList<Integer> flags = null;
        boolean enabled = false;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
                }
                case '\b': {
                    label = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0007': {
                    enabled = ParcelReader.readBoolean(header, parcel);
                    break;
                }
                case '\u0006': {
                    flags = ParcelReader.readIntList(header, parcel);
                    break;
                }
                case '\u0005': {
                    value = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0004': {
                    name = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0002': {
                    typeCodes = ParcelReader.readIntList(header, parcel);
                }
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new WalletCardInfo(typeCodes, name, value, flags, enabled, label);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletCardInfo[size];
    }
}
