package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/** Stand-in for play-services-wallet's creator of ProxyCardInfo: reads the fields that ProxyCardInfo.writeToParcel writes. */
public final class ProxyCardInfoCreator implements Parcelable.Creator<ProxyCardInfo> {
    @Override
    public ProxyCardInfo createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int version = 0;
        String legacyId = null;
        String accountName = null;
        com.google.android.gms.wallet.wobs.CommonWalletObject walletObject = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1: version = ParcelReader.readInt(header, parcel); break;
                case 2: legacyId = ParcelReader.readString(header, parcel); break;
                case 3: accountName = ParcelReader.readString(header, parcel); break;
                case 4: walletObject = ParcelReader.readParcelable(parcel, header, com.google.android.gms.wallet.wobs.CommonWalletObject.CREATOR); break;
                default: ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new ProxyCardInfo(version, legacyId, accountName, walletObject);
    }

    @Override
    public ProxyCardInfo[] newArray(int size) {
        return new ProxyCardInfo[size];
    }
}
