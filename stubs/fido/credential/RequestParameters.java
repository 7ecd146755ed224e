package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import support.ParcelWriter;

/**
 * Stand-in for play-services-fido's PublicKeyCredentialRequestOptions: fields 2 to 10 in the order
 * of the constructor.
 */
public final class RequestParameters extends RequestBase {
    public static final Parcelable.Creator<RequestParameters> CREATOR = new RequestParametersCreator();
    public final byte[] challenge;
    public final Double timeoutSeconds;
    public final String relyingPartyId;
    public final List allowedCredentials;
    public final Integer requestId;
    public final AuthenticatorSelection selection;
    public final String userVerification;
    public final NavBindingBase extensions;
    public final Long longRequestId;

    /**
     * No null checks, unlike play-services-fido, whose constructor requires a challenge and a
     * relying party id.
     */
    public RequestParameters(byte[] challenge, Double timeoutSeconds, String relyingPartyId, List allowedCredentials, Integer requestId, AuthenticatorSelection selection, String userVerification, NavBindingBase extensions, Long longRequestId) {
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        this.relyingPartyId = relyingPartyId;
        this.allowedCredentials = allowedCredentials;
        this.requestId = requestId;
        this.selection = selection;
        this.userVerification = userVerification;
        this.extensions = extensions;
        this.longRequestId = longRequestId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeByteArray(out, 2, challenge, false);
        ParcelWriter.writeDoubleObject(out, 3, timeoutSeconds);
        ParcelWriter.writeString(out, 4, relyingPartyId, false);
        ParcelWriter.writeTypedList(out, 5, allowedCredentials, false);
        ParcelWriter.writeIntegerObject(out, 6, requestId);
        ParcelWriter.writeParcelable(out, 7, selection, flags, false);
        ParcelWriter.writeString(out, 8, userVerification, false);
        ParcelWriter.writeParcelable(out, 9, extensions, flags, false);
        if (longRequestId != null) {
            ParcelWriter.writeLong(out, 10, longRequestId);
        }
        ParcelWriter.finishObjectHeader(headerPosition, out);
    }
}
