/*
 * Carries the result of a payment as a parcelable and can also pack itself into an Intent.
 * putInIntent reuses writeToParcel to flatten every field into a temporary Parcel, so both paths
 * produce the same tagged layout of ids 1 to 8.
 */
package wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.identity.intents.model.UserAddress;

import common.DateConverter;
import parcels.ParcelBase;

public final class PaymentData2 extends ParcelBase implements IntentWriter {
    @RecentlyNonNull
    public static final Parcelable.Creator<PaymentData2> CREATOR = new PaymentDataCreator();
    public String transactionId;
    public PaymentMethodToken paymentMethod;
    public StatusMessage cardInfo;
    public Bundle extras;
    public String email;
    public UserAddress shippingAddress;
    public String merchantReference;
    public Bundle metadata;

    public PaymentData2() {
    }

    @Override
    public final void putInIntent(@RecentlyNonNull Intent intent) {
        // A pooled Parcel is obtained and recycled within this call; marshall copies its contents
        // into a byte array first, so the bytes stay valid after recycle.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        // The payload is stored as a byte array under this fixed key; changing the key or the
        // field layout changes what the Intent carries.
        intent.putExtra("com.google.android.gms.wallet.PaymentData", bytes);
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int parcelFlags) {
        int headerStart = DateConverter.beginHeader(20293, parcel);
        DateConverter.writeString(parcel, 1, transactionId, false);
        DateConverter.writeParcelable(parcel, 2, paymentMethod, parcelFlags, false);
        // shippingAddress takes id 3 ahead of cardInfo (4), matching the constructor's parameter
        // order rather than the field declarations.
        DateConverter.writeParcelable(parcel, 3, shippingAddress, parcelFlags, false);
        DateConverter.writeParcelable(parcel, 4, cardInfo, parcelFlags, false);
        DateConverter.writeString(parcel, 5, email, false);
        DateConverter.writeBundle(parcel, 6, extras, false);
        DateConverter.writeString(parcel, 7, merchantReference, false);
        DateConverter.writeBundle(parcel, 8, metadata, false);
        DateConverter.endHeader(headerStart, parcel);
    }

    public PaymentData2(String transactionId, PaymentMethodToken paymentMethod, UserAddress shippingAddress, StatusMessage cardInfo, String email, Bundle extras, String merchantReference, Bundle metadata) {
        this.transactionId = transactionId;
        this.paymentMethod = paymentMethod;
        this.shippingAddress = shippingAddress;
        this.cardInfo = cardInfo;
        this.email = email;
        this.extras = extras;
        this.merchantReference = merchantReference;
        this.metadata = metadata;
    }
}
