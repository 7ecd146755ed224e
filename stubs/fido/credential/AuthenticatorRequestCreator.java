package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

/** Stand-in for the FIDO creator of AuthenticatorRequest (play-services-fido): reads fields 1 to 8. */
public final class AuthenticatorRequestCreator implements Parcelable.Creator<AuthenticatorRequest> {
    @Override
    public AuthenticatorRequest createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        String label = null;
        String displayName = null;
        byte[] payload = null;
        AttestationResponse signer = null;
        ResponseEnvelope attestation = null;
        ErrorResponse assertion = null;
        CredentialAssertion extensions = null;
        String tag = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1: label = ParcelReader.readString(header, in); break;
                case 2: displayName = ParcelReader.readString(header, in); break;
                case 3: payload = ParcelReader.readByteArray(header, in); break;
                case 4: signer = ParcelReader.readParcelable(in, header, AttestationResponse.CREATOR); break;
                case 5: attestation = ParcelReader.readParcelable(in, header, ResponseEnvelope.CREATOR); break;
                case 6: assertion = ParcelReader.readParcelable(in, header, ErrorResponse.CREATOR); break;
                case 7: extensions = ParcelReader.readParcelable(in, header, CredentialAssertion.CREATOR); break;
                case 8: tag = ParcelReader.readString(header, in); break;
                default: ParcelReader.skipField(header, in);
            }
        }
        ParcelReader.ensureAtEnd(end, in);
        return new AuthenticatorRequest(label, displayName, payload, signer, attestation, assertion, extensions, tag);
    }

    @Override
    public AuthenticatorRequest[] newArray(int size) {
        return new AuthenticatorRequest[size];
    }
}
