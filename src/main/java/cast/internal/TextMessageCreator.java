/*
 * Rebuilds a TextMessage from a Parcel, keeping only field id 2 as its string. The string stays
 * null if that field is absent.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelReader;

public final class TextMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Any id other than 2 is skipped, and if id 2 appears more than once the last value
            // read wins.
            if (((char) readInt) != 2) {
                ParcelReader.skipField(readInt, parcel);
            } else {
                str = ParcelReader.readString(readInt, parcel);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new TextMessage(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextMessage[i];
    }
}
