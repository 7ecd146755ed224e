package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.EmptyObjectCreator;

/** Stand-in for FIDO's AuthenticatorSelectionCriteria (play-services-fido); no caller reads its contents. */
public final class AuthenticatorSelection extends AbstractParcelable {
    public static final Parcelable.Creator<AuthenticatorSelection> CREATOR = new EmptyObjectCreator<>(AuthenticatorSelection::new, AuthenticatorSelection[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes no fields, unlike play-services-fido, which parcels its selection criteria.
        EmptyObjectCreator.writeEmpty(out);
    }
}
