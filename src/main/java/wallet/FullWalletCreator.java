package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.FullWallet;

import parcels.ParcelReader;

public final class FullWalletCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String firstId = null;
        String secondId = null;
        WalletOffer walletOffer = null;
        String detail = null;
        WalletAddress walletAddress = null;
        WalletAddress secondWalletAddress = null;
        String[] lines = null;
        UserAddress userAddress = null;
        UserAddress secondUserAddress = null;
        PaymentAddress[] paymentAddresses = null;
        StatusMessage statusMessage = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
                }
                case '\f': {
                    statusMessage = ParcelReader.readParcelable(parcel, header, StatusMessage.CREATOR);
                    break;
                }
                case '\u000b': {
                    paymentAddresses = ParcelReader.readTypedArray(parcel, header, PaymentAddress.CREATOR);
                    break;
                }
                case '\n': {
                    secondUserAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case '\t': {
                    userAddress = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case '\b': {
                    lines = ParcelReader.readStringArray(header, parcel);
                    break;
                }
                case '\u0007': {
                    secondWalletAddress = ParcelReader.readParcelable(parcel, header, WalletAddress.CREATOR);
                    break;
                }
                case '\u0006': {
                    walletAddress = ParcelReader.readParcelable(parcel, header, WalletAddress.CREATOR);
                    break;
                }
                case '\u0005': {
                    detail = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0004': {
                    walletOffer = ParcelReader.readParcelable(parcel, header, WalletOffer.CREATOR);
                    break;
                }
                case '\u0003': {
                    secondId = ParcelReader.readString(header, parcel);
                    break;
                }
                case '\u0002': {
                    firstId = ParcelReader.readString(header, parcel);
                }
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new FullWallet(firstId, secondId, walletOffer, detail, walletAddress, secondWalletAddress, lines, userAddress, secondUserAddress, paymentAddresses, statusMessage);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullWallet[size];
    }
}
