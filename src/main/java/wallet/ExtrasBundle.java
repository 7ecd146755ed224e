/*
 * A parcelable pairing an integer kind with a Bundle of extras; writeToParcel frames both fields
 * with DateConverter, and CREATOR supplies the reader for the reverse direction.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import common.DateConverter;
import parcels.ParcelBase;

public final class ExtrasBundle extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<ExtrasBundle> CREATOR = new ExtrasBundleCreator();
    public Bundle extras;
    public int kind;

    public ExtrasBundle() {
        extras = new Bundle();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int parcelFlags) {
        // The position returned by beginHeader must be passed to endHeader after the last field;
        // kind goes out under id 2 and extras under id 3.
        int headerStart = DateConverter.beginHeader(20293, parcel);
        DateConverter.writeInt(parcel, 2, kind);
        DateConverter.writeBundle(parcel, 3, extras, false);
        DateConverter.endHeader(headerStart, parcel);
    }

    public ExtrasBundle(int kind, Bundle extras) {
        this.extras = new Bundle();
        this.kind = kind;
        this.extras = extras;
    }
}
