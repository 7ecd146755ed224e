package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import cast.image.BitmapImage;
import parcelio.AbstractParcelable;
import parcelio.ParcelReader;
import support.ParcelWriter;

/** Stand-in for the Cast SDK's media metadata as the image picker receives it: its images (field 2). */
public final class MediaInfo2 extends AbstractParcelable {
    public static final Parcelable.Creator<MediaInfo2> CREATOR = new Parcelable.Creator<MediaInfo2>() {
        @Override
        public MediaInfo2 createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            ArrayList<BitmapImage> images = new ArrayList<>();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 2) {
                    images = ParcelReader.readTypedList(parcel, header, BitmapImage.CREATOR);
                } else {
                    ParcelReader.skipField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new MediaInfo2(images);
        }

        @Override
        public MediaInfo2[] newArray(int size) {
            return new MediaInfo2[size];
        }
    };
    public final ArrayList<BitmapImage> images;

    public MediaInfo2(ArrayList<BitmapImage> images) {
        this.images = images;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        // Only field 2 is written here; the Cast SDK's MediaMetadata also writes its metadata
        // Bundle and its media type.
        ParcelWriter.writeTypedList(out, 2, images, false);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
