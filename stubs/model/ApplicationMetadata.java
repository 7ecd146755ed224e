package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcelio.AbstractParcelable;
import parcelio.ParcelReader;
import support.ParcelWriter;

/** Stand-in for the Cast SDK's ApplicationMetadata: the receiver application's id (field 2) and name (field 3). */
public final class ApplicationMetadata extends AbstractParcelable {
    public static final Parcelable.Creator<ApplicationMetadata> CREATOR = new Parcelable.Creator<ApplicationMetadata>() {
        @Override
        public ApplicationMetadata createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            String applicationId = null;
            String name = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: applicationId = ParcelReader.readString(header, parcel); break;
                    case 3: name = ParcelReader.readString(header, parcel); break;
                    // Fields other than the id and name are skipped, so the images and namespaces
                    // that the Cast SDK's ApplicationMetadata carries are lost here.
                    default: ParcelReader.skipField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new ApplicationMetadata(applicationId, name);
        }

        @Override
        public ApplicationMetadata[] newArray(int size) {
            return new ApplicationMetadata[size];
        }
    };
    public final String applicationId;
    public final String name;

    public ApplicationMetadata(String applicationId, String name) {
        this.applicationId = applicationId;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ApplicationMetadata && Arrays.equals(new Object[]{applicationId, name}, new Object[]{((ApplicationMetadata) obj).applicationId, ((ApplicationMetadata) obj).name});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{applicationId, name});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, applicationId, false);
        ParcelWriter.writeString(out, 3, name, false);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
