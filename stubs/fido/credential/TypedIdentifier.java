package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcelio.AbstractParcelable;
import support.ParcelWriter;

/** Stand-in for FIDO's credential parameters (play-services-fido): a type string (field 2) and an algorithm number (field 3). */
public final class TypedIdentifier extends AbstractParcelable {
    public static final Parcelable.Creator<TypedIdentifier> CREATOR = new NamedIntegerCreator();
    public final String type;
    public final Integer algorithm;

    /**
     * Keeps any type and number, unlike play-services-fido, which throws IllegalArgumentException
     * for an unknown type or COSE value.
     */
    public TypedIdentifier(String type, Integer algorithm) {
        this.type = type;
        this.algorithm = algorithm;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TypedIdentifier && Arrays.equals(new Object[]{type, algorithm}, new Object[]{((TypedIdentifier) obj).type, ((TypedIdentifier) obj).algorithm});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{type, algorithm});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, type, false);
        ParcelWriter.writeIntegerObject(out, 3, algorithm);
        ParcelWriter.finishObjectHeader(headerPosition, out);
    }
}
