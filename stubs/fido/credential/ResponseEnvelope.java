package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.EmptyObjectCreator;

/** Stand-in for FIDO's AuthenticatorAssertionResponse (play-services-fido); no caller reads its contents. */
public final class ResponseEnvelope extends AbstractParcelable {
    public static final Parcelable.Creator<ResponseEnvelope> CREATOR = new EmptyObjectCreator<>(ResponseEnvelope::new, ResponseEnvelope[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes no fields, unlike play-services-fido, which parcels key handle, client data and
        // signature.
        EmptyObjectCreator.writeEmpty(out);
    }
}
