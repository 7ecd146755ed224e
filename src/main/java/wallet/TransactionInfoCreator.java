package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class TransactionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        WalletDetails walletDetails = null;
        ProxyCard proxyCard = null;
        ProxyCardInfo proxyCardInfo = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
                }
                case '\u0005': {
                    number = ParcelReader.readInt(header, parcel);
                    break;
                }
                case '\u0004': {
                    proxyCard = ParcelReader.readParcelable(parcel, header, ProxyCard.CREATOR);
                    break;
                }
                case '\u0003': {
                    proxyCardInfo = ParcelReader.readParcelable(parcel, header, ProxyCardInfo.CREATOR);
                    break;
                }
                case '\u0002': {
                    walletDetails = ParcelReader.readParcelable(parcel, header, WalletDetails.CREATOR);
                }
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new TransactionInfo(walletDetails, proxyCardInfo, proxyCard, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransactionInfo[size];
    }
}
