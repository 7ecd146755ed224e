package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import parcelio.AbstractParcelable;
import support.ParcelWriter;

/** Stand-in for play-services-fido's PublicKeyCredentialDescriptor: type (field 2), id (field 3) and transports (field 4). */
public final class PublicKeyCredentialDescriptor extends AbstractParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialDescriptor> CREATOR = new PublicKeyCredentialDescriptorCreator();
    public final String type;
    public final List transports;
    public final byte[] id;

    public PublicKeyCredentialDescriptor(String type, List transports, byte[] id) {
        // Keeps any type string, unlike play-services-fido, which rejects a type that is not a
        // known credential type.
        this.type = type;
        this.transports = transports;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PublicKeyCredentialDescriptor)) {
            return false;
        }
        PublicKeyCredentialDescriptor other = (PublicKeyCredentialDescriptor) obj;
        return Arrays.equals(id, other.id) && Arrays.equals(new Object[]{type, transports}, new Object[]{other.type, other.transports});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{type, transports, Arrays.hashCode(id)});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, type, false);
        ParcelWriter.writeByteArray(out, 3, id, false);
        ParcelWriter.writeTypedList(out, 4, transports, false);
        ParcelWriter.finishObjectHeader(headerPosition, out);
    }
}
