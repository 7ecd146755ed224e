package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcels.ParcelReader;

/** Stand-in for play-services-wallet's creator of MaskedWalletData: reads the fields that MaskedWalletData.writeToParcel writes. */
public final class MaskedWalletCreator implements Parcelable.Creator<MaskedWalletData> {
    @Override
    public MaskedWalletData createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean shippingRequired = false;
        boolean emailRequired = false;
        PaymentMethodState paymentState = null;
        boolean phoneRequired = false;
        ShippingOptions shipping = null;
        ArrayList<Integer> allowedCodes = null;
        ExtrasBundle address = null;
        LoyaltyInfo billingInfo = null;
        boolean accepted = true;
        String merchantCode = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1: shippingRequired = ParcelReader.readBoolean(header, parcel); break;
                case 2: emailRequired = ParcelReader.readBoolean(header, parcel); break;
                case 3: paymentState = ParcelReader.readParcelable(parcel, header, PaymentMethodState.CREATOR); break;
                case 4: phoneRequired = ParcelReader.readBoolean(header, parcel); break;
                case 5: shipping = ParcelReader.readParcelable(parcel, header, ShippingOptions.CREATOR); break;
                case 6: allowedCodes = ParcelReader.readIntList(header, parcel); break;
                case 7: address = ParcelReader.readParcelable(parcel, header, ExtrasBundle.CREATOR); break;
                case 8: billingInfo = ParcelReader.readParcelable(parcel, header, LoyaltyInfo.CREATOR); break;
                case 9: accepted = ParcelReader.readBoolean(header, parcel); break;
                case 10: merchantCode = ParcelReader.readString(header, parcel); break;
                case 11: extras = ParcelReader.readBundle(header, parcel); break;
                default: ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new MaskedWalletData(shippingRequired, emailRequired, paymentState, phoneRequired, shipping, allowedCodes, address, billingInfo, accepted, merchantCode, extras);
    }

    @Override
    public MaskedWalletData[] newArray(int size) {
        return new MaskedWalletData[size];
    }
}
