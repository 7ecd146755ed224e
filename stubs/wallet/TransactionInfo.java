package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelBase;
import support.ParcelWriter;

/** Stand-in for play-services-wallet's wallet-object result: fields 2 to 5 as TransactionInfoCreator reads them. */
public final class TransactionInfo extends ParcelBase {
    public static final Parcelable.Creator<TransactionInfo> CREATOR = new TransactionInfoCreator();
    public final WalletDetails walletDetails;
    public final ProxyCardInfo proxyCardInfo;
    public final ProxyCard proxyCard;
    public final int number;

    public TransactionInfo(WalletDetails walletDetails, ProxyCardInfo proxyCardInfo, ProxyCard proxyCard, int number) {
        this.walletDetails = walletDetails;
        this.proxyCardInfo = proxyCardInfo;
        this.proxyCard = proxyCard;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeParcelable(out, 2, walletDetails, flags, false);
        ParcelWriter.writeParcelable(out, 3, proxyCardInfo, flags, false);
        ParcelWriter.writeParcelable(out, 4, proxyCard, flags, false);
        ParcelWriter.writeInt(out, 5, number);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
