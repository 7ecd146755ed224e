package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for FIDO's attestation conveyance values (play-services-fido): the WebAuthn strings, parcelled as the bare string. */
public enum AttestationConveyance implements AttestationConveyancePreference {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct");

    public static final Parcelable.Creator<AttestationConveyance> CREATOR = new StringEnumCreator();
    private final String value;

    AttestationConveyance(String value) {
        this.value = value;
    }

    public static AttestationConveyance fromString(String value) throws InvalidValueException {
        for (AttestationConveyance conveyance : values()) {
            if (conveyance.value.equals(value)) {
                return conveyance;
            }
        }
        throw new InvalidValueException(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }

    public static final class InvalidValueException extends Exception {
        public InvalidValueException(String value) {
            super("Attestation conveyance preference " + value + " not supported");
        }
    }
}
