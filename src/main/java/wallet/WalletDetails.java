/*
 * Parcelable description of a wallet item: strings, a priority, a flag, two nested parcelables and
 * six lists of typed items. writeToParcel emits every field under fixed ids 2 to 23 between a
 * header start and end, and the full constructor takes its arguments in that same id order, while
 * the field declarations follow a different order. CREATOR supplies the reverse direction.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.wallet.data.Contact;
import app.wallet.data.NamePair;
import app.wallet.data.PairGroup;
import app.wallet.data.Purchase2;
import app.wallet.data.TimeRange;
import app.wallet.data.Transaction;
import common.DateConverter;
import parcels.ParcelBase;

public final class WalletDetails extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletDetails> CREATOR = new WalletDetailsCreator();
    public String title;
    public String subtitle;
    public String code;
    public String logoUrl;
    public String contactPhone;
    public String note;
    public int priority;
    public ArrayList<Transaction> addresses;
    public TimeRange venue;
    public ArrayList<LatLng> locations;
    /**
     * The three deprecated strings are still written, under ids 10, 16 and 17, so they stay part
     * of the layout.
     */
    @Deprecated
    public String legacyId;
    @Deprecated
    public String legacyName;
    public ArrayList<PairGroup> instruments;
    public boolean enabled;
    public ArrayList<Contact> passes;
    public ArrayList<NamePair> coupons;
    public ArrayList<Contact> balances;
    public Purchase2 extra;
    public String address;
    public String imageUrl;
    public String contactEmail;
    @Deprecated
    public String legacyCode;

    public WalletDetails() {
        // The no-argument constructor starts every list empty so writeTypedList gets a list;
        // scalars stay zero or false, and strings and nested objects stay null.
        addresses = new ArrayList();
        locations = new ArrayList();
        instruments = new ArrayList();
        passes = new ArrayList();
        coupons = new ArrayList();
        balances = new ArrayList();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int parcelFlags) {
        // Field 1 is never written; ids run consecutively from 2. Strings go first (2 to 11), then
        // priority (12), then typed lists and parcelables interleaved up to extra at 23.
        int headerStart = DateConverter.beginHeader(20293, parcel);
        DateConverter.writeString(parcel, 2, title, false);
        DateConverter.writeString(parcel, 3, subtitle, false);
        DateConverter.writeString(parcel, 4, code, false);
        DateConverter.writeString(parcel, 5, contactEmail, false);
        DateConverter.writeString(parcel, 6, contactPhone, false);
        DateConverter.writeString(parcel, 7, address, false);
        DateConverter.writeString(parcel, 8, imageUrl, false);
        DateConverter.writeString(parcel, 9, logoUrl, false);
        DateConverter.writeString(parcel, 10, legacyCode, false);
        DateConverter.writeString(parcel, 11, note, false);
        DateConverter.writeInt(parcel, 12, priority);
        // Typed lists are written element by element as parcelables; locations holds LatLng
        // values, which are themselves parcelable.
        DateConverter.writeTypedList(parcel, 13, addresses, false);
        // Nested parcelables receive the caller's parcelFlags; the lists at 13, 15, 18, 20, 21 and
        // 22 are written without them.
        DateConverter.writeParcelable(parcel, 14, venue, parcelFlags, false);
        DateConverter.writeTypedList(parcel, 15, locations, false);
        DateConverter.writeString(parcel, 16, legacyId, false);
        DateConverter.writeString(parcel, 17, legacyName, false);
        DateConverter.writeTypedList(parcel, 18, instruments, false);
        DateConverter.writeBoolean(parcel, 19, enabled);
        DateConverter.writeTypedList(parcel, 20, passes, false);
        DateConverter.writeTypedList(parcel, 21, coupons, false);
        DateConverter.writeTypedList(parcel, 22, balances, false);
        DateConverter.writeParcelable(parcel, 23, extra, parcelFlags, false);
        DateConverter.endHeader(headerStart, parcel);
    }

    /**
     * Lists are stored as passed, so a null argument replaces the empty list the no-argument
     * constructor would create, and the caller shares the list objects.
     */
    public WalletDetails(String title, String subtitle, String code, String contactEmail, String contactPhone, String address, String imageUrl, String logoUrl, String legacyCode, String note, int priority, ArrayList<Transaction> addresses, TimeRange venue, ArrayList<LatLng> locations, String legacyId, String legacyName, ArrayList<PairGroup> instruments, boolean enabled, ArrayList<Contact> passes, ArrayList<NamePair> coupons, ArrayList<Contact> balances, Purchase2 extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.contactEmail = contactEmail;
        this.contactPhone = contactPhone;
        this.address = address;
        this.imageUrl = imageUrl;
        this.logoUrl = logoUrl;
        this.legacyCode = legacyCode;
        this.note = note;
        this.priority = priority;
        this.addresses = addresses;
        this.venue = venue;
        this.locations = locations;
        this.legacyId = legacyId;
        this.legacyName = legacyName;
        this.instruments = instruments;
        this.enabled = enabled;
        this.passes = passes;
        this.coupons = coupons;
        this.balances = balances;
        this.extra = extra;
    }
}
