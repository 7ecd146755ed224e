package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcelio.AbstractParcelable;
import support.ParcelWriter;

/** Stand-in for FIDO's user entity (play-services-fido): an id (bytes, field 2) and three strings (fields 3 to 5). */
public final class AuthenticatorInfo extends AbstractParcelable {
    public static final Parcelable.Creator<AuthenticatorInfo> CREATOR = new ClientDataCreator();
    public final String name;
    public final String icon;
    public final String displayName;
    public final byte[] id;

    /**
     * No null checks, unlike play-services-fido, whose constructor rejects a null id, name or
     * display name.
     */
    public AuthenticatorInfo(String name, String icon, String displayName, byte[] id) {
        this.name = name;
        this.icon = icon;
        this.displayName = displayName;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AuthenticatorInfo)) {
            return false;
        }
        AuthenticatorInfo other = (AuthenticatorInfo) obj;
        return Arrays.equals(id, other.id) && Arrays.equals(new Object[]{name, icon, displayName}, new Object[]{other.name, other.icon, other.displayName});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{name, icon, displayName, Arrays.hashCode(id)});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeByteArray(out, 2, id, false);
        ParcelWriter.writeString(out, 3, name, false);
        ParcelWriter.writeString(out, 4, icon, false);
        ParcelWriter.writeString(out, 5, displayName, false);
        ParcelWriter.finishObjectHeader(headerPosition, out);
    }
}
