package support;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Stand-in for Play services' SafeParcelWriter under its renamed names: hands every call on to the
 * real SafeParcelWriter (play-services-basement). The other names of the same writer
 * (common.DateConverter, f0.DateConverter, util.DateConverter) extend this class.
 */
public class ParcelWriter {
    protected ParcelWriter() {
    }

    /** Writes the object header for headerId and returns the position that finishObjectHeader needs. */
    public static int beginObjectHeader(int headerId, Parcel parcel) {
        // Unlike SafeParcelWriter.beginObjectHeader, which takes only the parcel and always writes
        // its own fixed id, the header id comes from the caller; the two ints written follow that
        // layout.
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(int headerStart, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static int beginHeader(int headerId, Parcel parcel) {
        return beginObjectHeader(headerId, parcel);
    }

    public static void endHeader(int headerStart, Parcel parcel) {
        finishObjectHeader(headerStart, parcel);
    }

    public static void finishHeader(int headerStart, Parcel parcel) {
        finishObjectHeader(headerStart, parcel);
    }

    public static int beginObject(int headerId, Parcel parcel) {
        return beginObjectHeader(headerId, parcel);
    }

    public static void finishObject(int headerStart, Parcel parcel) {
        finishObjectHeader(headerStart, parcel);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        SafeParcelWriter.writeDouble(parcel, id, value);
    }

    public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
        // writeNull is fixed at false here, so a null value writes no field; SafeParcelWriter lets
        // the caller choose.
        SafeParcelWriter.writeIntegerObject(parcel, id, value, false);
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value) {
        SafeParcelWriter.writeDoubleObject(parcel, id, value, false);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void writeIntList(Parcel parcel, int id, List<Integer> value) {
        SafeParcelWriter.writeIntegerList(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        SafeParcelWriter.writeStringArray(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }

    @SuppressWarnings("unchecked")
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, (List<Parcelable>) value, writeNull);
    }
}
