package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/** Stand-in for play-services-wallet's creator of ExtrasBundle: reads the fields that ExtrasBundle.writeToParcel writes. */
public final class ExtrasBundleCreator implements Parcelable.Creator<ExtrasBundle> {
    @Override
    public ExtrasBundle createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int kind = 0;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: kind = ParcelReader.readInt(header, parcel); break;
                case 3: extras = ParcelReader.readBundle(header, parcel); break;
                default: ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new ExtrasBundle(kind, extras);
    }

    @Override
    public ExtrasBundle[] newArray(int size) {
        return new ExtrasBundle[size];
    }
}
