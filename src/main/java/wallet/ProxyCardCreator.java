package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import parcels.ParcelReader;

public final class ProxyCardCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        CommonWalletObject walletObject = null;
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        long firstLong = 0L;
        String fourthValue = null;
        long secondLong = 0L;
        String fifthValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
                }
                case '\t': {
                    fifthValue = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\b': {
                    secondLong = ParcelReader.readLong(header, parcel);
                    break;
                }
                case '\u0007': {
                    fourthValue = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0006': {
                    firstLong = ParcelReader.readLong(header, parcel);
                    break;
                }
                case '\u0005': {
                    thirdValue = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0004': {
                    secondValue = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0003': {
                    firstValue = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0002': {
                    walletObject = ParcelReader.readParcelable(parcel, header, CommonWalletObject.CREATOR);
                }
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new ProxyCard(walletObject, firstValue, secondValue, thirdValue, firstLong, fourthValue, secondLong, fifthValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProxyCard[size];
    }
}
