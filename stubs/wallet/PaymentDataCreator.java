package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/** Stand-in for play-services-wallet's creator of PaymentData2: reads the fields that PaymentData2.writeToParcel writes. */
public final class PaymentDataCreator implements Parcelable.Creator<PaymentData2> {
    @Override
    public PaymentData2 createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String transactionId = null;
        PaymentMethodToken paymentMethod = null;
        com.google.android.gms.identity.intents.model.UserAddress shippingAddress = null;
        StatusMessage cardInfo = null;
        String email = null;
        Bundle extras = null;
        String merchantReference = null;
        Bundle metadata = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1: transactionId = ParcelReader.readString(header, parcel); break;
                case 2: paymentMethod = ParcelReader.readParcelable(parcel, header, PaymentMethodToken.CREATOR); break;
                case 3: shippingAddress = ParcelReader.readParcelable(parcel, header, com.google.android.gms.identity.intents.model.UserAddress.CREATOR); break;
                case 4: cardInfo = ParcelReader.readParcelable(parcel, header, StatusMessage.CREATOR); break;
                case 5: email = ParcelReader.readString(header, parcel); break;
                case 6: extras = ParcelReader.readBundle(header, parcel); break;
                case 7: merchantReference = ParcelReader.readString(header, parcel); break;
                case 8: metadata = ParcelReader.readBundle(header, parcel); break;
                default: ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new PaymentData2(transactionId, paymentMethod, shippingAddress, cardInfo, email, extras, merchantReference, metadata);
    }

    @Override
    public PaymentData2[] newArray(int size) {
        return new PaymentData2[size];
    }
}
