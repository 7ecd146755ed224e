package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.EmptyObjectCreator;

/** Stand-in for FIDO's AuthenticatorErrorResponse (play-services-fido); no caller reads its contents. */
public final class ErrorResponse extends AbstractParcelable {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new EmptyObjectCreator<>(ErrorResponse::new, ErrorResponse[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes no fields, unlike play-services-fido, which parcels the error code and message.
        EmptyObjectCreator.writeEmpty(out);
    }
}
