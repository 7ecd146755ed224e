package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.EmptyObjectCreator;

/** Stand-in for FIDO's AuthenticationExtensionsClientOutputs (play-services-fido); no caller reads its contents. */
public final class CredentialAssertion extends AbstractParcelable {
    public static final Parcelable.Creator<CredentialAssertion> CREATOR = new EmptyObjectCreator<>(CredentialAssertion::new, CredentialAssertion[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes no fields, unlike play-services-fido, which parcels its extension outputs.
        EmptyObjectCreator.writeEmpty(out);
    }
}
