/*
 * Rebuilds a QueueRange from a parcel by reading tagged fields until the end offset given by the
 * object header, then checking that reading stopped exactly there.
 */
package cast.queue;

import android.os.Parcel;
import android.os.Parcelable;

import cast.parcel.ParcelReader;

@SuppressWarnings("unchecked")
public final class QueueRangeCreator implements Parcelable.Creator {

    @Override
    public final QueueRange createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header pick the field: 2, 3 and 4 fill the three constructor
            // arguments in order, others are skipped, and an absent field stays 0.
            char c = (char) header;
            if (c == 2) {
                i = ParcelReader.readInt(header, parcel);
            } else if (c == 3) {
                i2 = ParcelReader.readInt(header, parcel);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(header, parcel);
            } else {
                i3 = ParcelReader.readInt(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new QueueRange(i, i2, i3);
    }

    @Override
    public final QueueRange[] newArray(int i) {
        return new QueueRange[i];
    }
}
