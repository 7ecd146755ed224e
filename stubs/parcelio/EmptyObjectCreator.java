package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

import support.ParcelWriter;

/**
 * Stand-in helper for the Play services parcelables (FIDO, wallet) whose contents no caller reads:
 * they travel as an object header with no fields, and reading one skips whatever fields it holds.
 */
public final class EmptyObjectCreator<T> implements Parcelable.Creator<T> {
    private final Supplier<T> factory;
    private final IntFunction<T[]> arrays;

    public EmptyObjectCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    public static void writeEmpty(Parcel out) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, out), out);
    }

    @Override
    public T createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        while (in.dataPosition() < end) {
            ParcelReader.skipField(in.readInt(), in);
        }
        ParcelReader.ensureAtEnd(end, in);
        // The fields are skipped, not read, so this always gives a fresh factory instance, whereas
        // the library's own creators fill the object from the parcel.
        return factory.get();
    }

    @Override
    public T[] newArray(int size) {
        return arrays.apply(size);
    }
}
