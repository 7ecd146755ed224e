package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import parcels.ParcelBase;
import support.ParcelWriter;
import wallet.FullWalletCreator;
import wallet.PaymentAddress;
import wallet.StatusMessage;
import wallet.WalletAddress;
import wallet.WalletOffer;

/** Stand-in for play-services-wallet's FullWallet: fields 2 to 12 as FullWalletCreator reads them. */
public final class FullWallet extends ParcelBase {
    public static final Parcelable.Creator<FullWallet> CREATOR = new FullWalletCreator();
    /**
     * Public fields with no getters here; play-services-wallet's FullWallet exposes them only
     * through getters such as getGoogleTransactionId and getPaymentMethodToken.
     */
    public final String googleTransactionId;
    public final String merchantTransactionId;
    public final WalletOffer offer;
    public final String email;
    public final WalletAddress billingAddress;
    public final WalletAddress shippingAddress;
    public final String[] paymentDescriptions;
    public final UserAddress buyerBillingAddress;
    public final UserAddress buyerShippingAddress;
    public final PaymentAddress[] instrumentInfos;
    public final StatusMessage paymentMethodToken;

    public FullWallet(String googleTransactionId, String merchantTransactionId, WalletOffer offer, String email, WalletAddress billingAddress, WalletAddress shippingAddress, String[] paymentDescriptions, UserAddress buyerBillingAddress, UserAddress buyerShippingAddress, PaymentAddress[] instrumentInfos, StatusMessage paymentMethodToken) {
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.offer = offer;
        this.email = email;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.paymentDescriptions = paymentDescriptions;
        this.buyerBillingAddress = buyerBillingAddress;
        this.buyerShippingAddress = buyerShippingAddress;
        this.instrumentInfos = instrumentInfos;
        this.paymentMethodToken = paymentMethodToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, googleTransactionId, false);
        ParcelWriter.writeString(out, 3, merchantTransactionId, false);
        ParcelWriter.writeParcelable(out, 4, offer, flags, false);
        ParcelWriter.writeString(out, 5, email, false);
        ParcelWriter.writeParcelable(out, 6, billingAddress, flags, false);
        ParcelWriter.writeParcelable(out, 7, shippingAddress, flags, false);
        ParcelWriter.writeStringArray(out, 8, paymentDescriptions, false);
        ParcelWriter.writeParcelable(out, 9, buyerBillingAddress, flags, false);
        ParcelWriter.writeParcelable(out, 10, buyerShippingAddress, flags, false);
        ParcelWriter.writeTypedArray(out, 11, instrumentInfos, flags, false);
        ParcelWriter.writeParcelable(out, 12, paymentMethodToken, flags, false);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
