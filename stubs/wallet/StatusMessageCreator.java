package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/** Stand-in for play-services-wallet's creator of StatusMessage: reads the fields that StatusMessage.writeToParcel writes. */
public final class StatusMessageCreator implements Parcelable.Creator<StatusMessage> {
    @Override
    public StatusMessage createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int status = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: status = ParcelReader.readInt(header, parcel); break;
                case 3: message = ParcelReader.readString(header, parcel); break;
                default: ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        return new StatusMessage(status, message);
    }

    @Override
    public StatusMessage[] newArray(int size) {
        return new StatusMessage[size];
    }
}
