package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import parcels.ParcelBase;
import support.ParcelWriter;

/** Stand-in for play-services-wallet's wallet object holder: fields 2 to 9 as ProxyCardCreator reads them. */
public final class ProxyCard extends ParcelBase {
    public static final Parcelable.Creator<ProxyCard> CREATOR = new ProxyCardCreator();
    public final CommonWalletObject walletObject;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final long firstLong;
    public final String fourthValue;
    public final long secondLong;
    public final String fifthValue;

    public ProxyCard(CommonWalletObject walletObject, String firstValue, String secondValue, String thirdValue, long firstLong, String fourthValue, long secondLong, String fifthValue) {
        this.walletObject = walletObject;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstLong = firstLong;
        this.fourthValue = fourthValue;
        this.secondLong = secondLong;
        this.fifthValue = fifthValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeParcelable(out, 2, walletObject, flags, false);
        ParcelWriter.writeString(out, 3, firstValue, false);
        ParcelWriter.writeString(out, 4, secondValue, false);
        ParcelWriter.writeString(out, 5, thirdValue, false);
        ParcelWriter.writeLong(out, 6, firstLong);
        ParcelWriter.writeString(out, 7, fourthValue, false);
        ParcelWriter.writeLong(out, 8, secondLong);
        ParcelWriter.writeString(out, 9, fifthValue, false);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
