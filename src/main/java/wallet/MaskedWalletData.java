/*
 * Holds the options of a masked-wallet request as eleven public fields and writes them into a
 * Parcel as tagged fields numbered 1 to 11, with CREATOR as the matching reader. Booleans are
 * written directly, nested objects through writeParcelable with the caller's flags, the code list
 * as an int list and extras as a Bundle.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

import parcels.ParcelBase;
import common.DateConverter;

public final class MaskedWalletData extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<MaskedWalletData> CREATOR = new MaskedWalletCreator();
    public boolean shippingRequired;
    public boolean emailRequired;
    public PaymentMethodState paymentState;
    public boolean phoneRequired;
    public ShippingOptions shipping;
    public ArrayList<Integer> allowedCodes;
    public ExtrasBundle address;
    public LoyaltyInfo billingInfo;
    public String merchantCode;
    public Bundle extras;
    public boolean accepted;

    public MaskedWalletData() {
        // Only accepted gets a non-default start value; the other booleans begin false and every
        // reference field null.
        accepted = true;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int parcelFlags) {
        int headerStart = DateConverter.beginHeader(20293, parcel);
        DateConverter.writeBoolean(parcel, 1, shippingRequired);
        DateConverter.writeBoolean(parcel, 2, emailRequired);
        DateConverter.writeParcelable(parcel, 3, paymentState, parcelFlags, false);
        DateConverter.writeBoolean(parcel, 4, phoneRequired);
        DateConverter.writeParcelable(parcel, 5, shipping, parcelFlags, false);
        DateConverter.writeIntList(parcel, 6, allowedCodes);
        DateConverter.writeParcelable(parcel, 7, address, parcelFlags, false);
        DateConverter.writeParcelable(parcel, 8, billingInfo, parcelFlags, false);
        // Ids follow the constructor's parameter order, not the field declarations, so accepted
        // (9) sits between billingInfo (8) and merchantCode (10); moving an id changes the written
        // layout.
        DateConverter.writeBoolean(parcel, 9, accepted);
        DateConverter.writeString(parcel, 10, merchantCode, false);
        DateConverter.writeBundle(parcel, 11, extras, false);
        DateConverter.endHeader(headerStart, parcel);
    }

    /**
     * Parameters arrive in field-id order; references, including allowedCodes and extras, are
     * stored as given, so the caller and this instance share those objects.
     */
    public MaskedWalletData(boolean shippingRequired, boolean emailRequired, PaymentMethodState paymentState, boolean phoneRequired, ShippingOptions shipping, ArrayList<Integer> allowedCodes, ExtrasBundle address, LoyaltyInfo billingInfo, boolean accepted, String merchantCode, Bundle extras) {
        this.shippingRequired = shippingRequired;
        this.emailRequired = emailRequired;
        this.paymentState = paymentState;
        this.phoneRequired = phoneRequired;
        this.shipping = shipping;
        this.allowedCodes = allowedCodes;
        this.address = address;
        this.billingInfo = billingInfo;
        this.accepted = accepted;
        this.merchantCode = merchantCode;
        this.extras = extras;
    }
}
