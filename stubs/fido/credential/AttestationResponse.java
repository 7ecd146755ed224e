package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.EmptyObjectCreator;

/** Stand-in for FIDO's AuthenticatorAttestationResponse (play-services-fido); no caller reads its contents. */
public final class AttestationResponse extends AbstractParcelable {
    public static final Parcelable.Creator<AttestationResponse> CREATOR = new EmptyObjectCreator<>(AttestationResponse::new, AttestationResponse[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes no fields, unlike play-services-fido, which parcels the response's key handle and
        // client data.
        EmptyObjectCreator.writeEmpty(out);
    }
}
