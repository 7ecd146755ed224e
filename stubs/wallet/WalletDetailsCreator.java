package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.wallet.data.Contact;
import app.wallet.data.NamePair;
import app.wallet.data.PairGroup;
import app.wallet.data.Purchase2;
import app.wallet.data.TimeRange;
import app.wallet.data.Transaction;
import parcels.ParcelReader;

/** Stand-in for play-services-wallet's creator of WalletDetails: reads ids 2 to 23 as WalletDetails.writeToParcel writes them. */
public final class WalletDetailsCreator implements Parcelable.Creator<WalletDetails> {
    @Override
    public WalletDetails createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String[] strings = new String[24];
        int priority = 0;
        ArrayList<Transaction> addresses = new ArrayList<>();
        TimeRange venue = null;
        ArrayList<LatLng> locations = new ArrayList<>();
        ArrayList<PairGroup> instruments = new ArrayList<>();
        boolean enabled = false;
        ArrayList<Contact> passes = new ArrayList<>();
        ArrayList<NamePair> coupons = new ArrayList<>();
        ArrayList<Contact> balances = new ArrayList<>();
        Purchase2 extra = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = (char) header;
            switch (id) {
                case 12: priority = ParcelReader.readInt(header, parcel); break;
                case 13: addresses = ParcelReader.readTypedList(parcel, header, Transaction.CREATOR); break;
                case 14: venue = ParcelReader.readParcelable(parcel, header, TimeRange.CREATOR); break;
                case 15: locations = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR); break;
                case 18: instruments = ParcelReader.readTypedList(parcel, header, PairGroup.CREATOR); break;
                case 19: enabled = ParcelReader.readBoolean(header, parcel); break;
                case 20: passes = ParcelReader.readTypedList(parcel, header, Contact.CREATOR); break;
                case 21: coupons = ParcelReader.readTypedList(parcel, header, NamePair.CREATOR); break;
                case 22: balances = ParcelReader.readTypedList(parcel, header, Contact.CREATOR); break;
                case 23: extra = ParcelReader.readParcelable(parcel, header, Purchase2.CREATOR); break;
                default:
                    // Ids 2 to 11, 16 and 17 are the string fields.
                    if ((id >= 2 && id <= 11) || id == 16 || id == 17) {
                        strings[id] = ParcelReader.readString(header, parcel);
                    } else {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new WalletDetails(strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8], strings[9], strings[10], strings[11], priority, addresses, venue, locations, strings[16], strings[17], instruments, enabled, passes, coupons, balances, extra);
    }

    @Override
    public WalletDetails[] newArray(int size) {
        return new WalletDetails[size];
    }
}
