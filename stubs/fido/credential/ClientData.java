package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcelio.AbstractParcelable;
import support.ParcelWriter;

/** Stand-in for FIDO's relying-party entity (play-services-fido): three strings (fields 2 to 4). */
public final class ClientData extends AbstractParcelable {
    public static final Parcelable.Creator<ClientData> CREATOR = new StringTripleCreator();
    public final String id;
    public final String name;
    public final String icon;

    /**
     * No null checks, unlike play-services-fido, whose constructor rejects a null id or name.
     */
    public ClientData(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClientData && Arrays.equals(new Object[]{id, name, icon}, new Object[]{((ClientData) obj).id, ((ClientData) obj).name, ((ClientData) obj).icon});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{id, name, icon});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, id, false);
        ParcelWriter.writeString(out, 3, name, false);
        ParcelWriter.writeString(out, 4, icon, false);
        ParcelWriter.finishObjectHeader(headerPosition, out);
    }
}
