package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelio.ParcelReader;

/** Stand-in for the FIDO creator of PublicKeyCredentialCreationOptions (play-services-fido): reads fields 2 to 12. */
public final class PublicKeyCredentialCreationOptionsCreator implements Parcelable.Creator<PublicKeyCredentialCreationOptions> {
    @Override
    public PublicKeyCredentialCreationOptions createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        ClientData clientData = null;
        AuthenticatorInfo authenticatorInfo = null;
        byte[] challenge = null;
        ArrayList allowedCredentials = null;
        Double timeoutSeconds = null;
        ArrayList excludedCredentials = null;
        AttestationConveyance attestationConveyance = null;
        Integer counter = null;
        AuthenticatorSelection authenticatorSelection = null;
        String tokenBinding = null;
        NavBindingBase extensions = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2: clientData = ParcelReader.readParcelable(in, header, ClientData.CREATOR); break;
                case 3: authenticatorInfo = ParcelReader.readParcelable(in, header, AuthenticatorInfo.CREATOR); break;
                case 4: challenge = ParcelReader.readByteArray(header, in); break;
                case 5: allowedCredentials = ParcelReader.readTypedList(in, header, TypedIdentifier.CREATOR); break;
                case 6: timeoutSeconds = ParcelReader.readDoubleObject(header, in); break;
                case 7: excludedCredentials = ParcelReader.readTypedList(in, header, PublicKeyCredentialDescriptor.CREATOR); break;
                case 8: attestationConveyance = ParcelReader.readParcelable(in, header, AttestationConveyance.CREATOR); break;
                case 9: counter = ParcelReader.readIntegerObject(header, in); break;
                case 10: authenticatorSelection = ParcelReader.readParcelable(in, header, AuthenticatorSelection.CREATOR); break;
                case 11: tokenBinding = ParcelReader.readString(header, in); break;
                case 12: extensions = ParcelReader.readParcelable(in, header, NavBindingBase.CREATOR); break;
                default: ParcelReader.skipField(header, in);
            }
        }
        ParcelReader.ensureAtEnd(end, in);
        return new PublicKeyCredentialCreationOptions(clientData, authenticatorInfo, challenge, allowedCredentials, timeoutSeconds, excludedCredentials, attestationConveyance, counter, authenticatorSelection, tokenBinding, extensions);
    }

    @Override
    public PublicKeyCredentialCreationOptions[] newArray(int size) {
        return new PublicKeyCredentialCreationOptions[size];
    }
}
