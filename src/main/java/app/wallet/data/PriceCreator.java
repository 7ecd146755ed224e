/*
 * Reads a Price back from a Parcel. Each field header's low 16 bits are matched against ids 2 to
 * 7, and any other id is skipped, until the position reaches the end read from the header.
 */
package app.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import qc.ParcelReader;

public final class PriceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        // These defaults apply to ids that never appear. count and amount fall to 0, not the -1
        // the no-argument Price constructor uses, while rank keeps -1.
        String description = null;
        int count = 0;
        double amount = 0.0;
        String code = null;
        long timestamp = 0L;
        int rank = -1;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // Case order does not matter in a switch. A header whose low bits are 4 reads a double
            // into amount, and one whose low bits are 9 goes to skipField.
            switch ((char)readInt) {
                default: {
                    ParcelReader.skipField(readInt, parcel);
                    continue;
                }
                case 7: {
                    rank = ParcelReader.readInt(readInt, parcel);
                    continue;
                }
                case 6: {
                    timestamp = ParcelReader.readLong(readInt, parcel);
                    continue;
                }
                case 5: {
                    description = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 4: {
                    amount = ParcelReader.readDouble(readInt, parcel);
                    continue;
                }
                case 3: {
                    code = ParcelReader.readString(readInt, parcel);
                    continue;
                }
                case 2: {
                    count = ParcelReader.readInt(readInt, parcel);
                    continue;
                }
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // The argument order matches the full constructor: count, code, amount, description,
        // timestamp, rank.
        return new Price(count, code, amount, description, timestamp, rank);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new Price[n];
    }
}
