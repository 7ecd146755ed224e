package cast.image;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.ParcelReader;
import support.ParcelWriter;

/** Stand-in for Play services' WebImage as the image picker returns it: url (field 2), width and height (fields 3, 4). */
public final class BitmapImage extends AbstractParcelable {
    public static final Parcelable.Creator<BitmapImage> CREATOR = new Parcelable.Creator<BitmapImage>() {
        @Override
        public BitmapImage createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            String url = null;
            int width = 0;
            int height = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: url = ParcelReader.readString(header, parcel); break;
                    case 3: width = ParcelReader.readInt(header, parcel); break;
                    case 4: height = ParcelReader.readInt(header, parcel); break;
                    default: ParcelReader.skipField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new BitmapImage(url == null ? null : Uri.parse(url), width, height);
        }

        @Override
        public BitmapImage[] newArray(int size) {
            return new BitmapImage[size];
        }
    };
    public final Uri url;
    public final int width;
    public final int height;

    /**
     * There are no checks here; Play services' WebImage throws IllegalArgumentException for a null
     * url or a negative width or height.
     */
    public BitmapImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        // Written as a string here, whereas WebImage writes field 2 as a Uri parcelable.
        ParcelWriter.writeString(out, 2, url == null ? null : url.toString(), false);
        ParcelWriter.writeInt(out, 3, width);
        ParcelWriter.writeInt(out, 4, height);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
