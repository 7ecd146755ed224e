package cast.queue;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import support.ParcelWriter;

/** Stand-in for the Cast SDK's image hints: the hint type (start) and the size in pixels (fields 2 to 4). */
public final class QueueRange extends AbstractParcelable {
    public static final Parcelable.Creator<QueueRange> CREATOR = new QueueRangeCreator();
    public final int start;
    public final int width;
    public final int height;

    public QueueRange(int start, int width, int height) {
        this.start = start;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeInt(out, 2, start);
        ParcelWriter.writeInt(out, 3, width);
        ParcelWriter.writeInt(out, 4, height);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
