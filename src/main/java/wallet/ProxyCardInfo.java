/*
 * Parcelable holding an account name and a wallet object, with a version number that decides how
 * the constructor fills the object.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import common.DateConverter;
import parcels.ParcelBase;

public final class ProxyCardInfo extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<ProxyCardInfo> CREATOR = new ProxyCardInfoCreator();
    public final int version;
    public String accountName;
    public CommonWalletObject walletObject;

    public ProxyCardInfo() {
        version = 3;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int parcelFlags) {
        int headerStart = DateConverter.beginHeader(20293, parcel);
        // No id 2 is written, so legacyId never reaches the parcel except in its wrapped form
        // inside walletObject.
        DateConverter.writeInt(parcel, 1, version);
        DateConverter.writeString(parcel, 3, accountName, false);
        DateConverter.writeParcelable(parcel, 4, walletObject, parcelFlags, false);
        DateConverter.endHeader(headerStart, parcel);
    }

    public ProxyCardInfo(int version, String legacyId, String accountName, CommonWalletObject walletObject) {
        this.version = version;
        this.accountName = accountName;
        // Example: version 2 with legacyId "x" builds a fresh wallet object from "x" and ignores
        // the walletObject argument; version 3 or higher ignores legacyId and keeps the argument,
        // which may be null.
        if (version < 3) {
            // Versions before 3 carried only a plain string; wrap it in a wallet object.
            this.walletObject = new CommonWalletObject();
            this.walletObject.a = legacyId;
            return;
        }
        this.walletObject = walletObject;
    }
}
