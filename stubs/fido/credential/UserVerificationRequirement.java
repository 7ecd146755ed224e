package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for FIDO's UserVerificationRequirement (play-services-fido): the WebAuthn strings, parcelled as the bare string. */
public enum UserVerificationRequirement implements Parcelable {
    REQUIRED("required"), PREFERRED("preferred"), DISCOURAGED("discouraged");

    public static final Parcelable.Creator<UserVerificationRequirement> CREATOR = new ProtocolStringCreator();
    private final String value;

    UserVerificationRequirement(String value) {
        this.value = value;
    }

    public static UserVerificationRequirement fromString(String value) throws InvalidValueException {
        for (UserVerificationRequirement requirement : values()) {
            if (requirement.value.equals(value)) {
                return requirement;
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
            super("User verification requirement " + value + " not supported");
        }
    }
}
