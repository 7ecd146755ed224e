/*
 * Parcelable pair of an integer status and a message string, written as fields 2 and 3 between a
 * header start and end; the no-argument constructor leaves status 0 and message null.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import common.DateConverter;
import parcels.ParcelBase;

public final class StatusMessage extends ParcelBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<StatusMessage> CREATOR = new StatusMessageCreator();
    public int status;
    public String message;

    public StatusMessage() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int parcelFlags) {
        int headerStart = DateConverter.beginHeader(20293, parcel);
        // Field ids start at 2; no id 1 is written.
        DateConverter.writeInt(parcel, 2, status);
        DateConverter.writeString(parcel, 3, message, false);
        DateConverter.endHeader(headerStart, parcel);
    }

    public StatusMessage(int status, String message) {
        this.status = status;
        this.message = message;
    }
}
