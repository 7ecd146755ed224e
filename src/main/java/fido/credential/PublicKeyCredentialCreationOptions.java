/*
 * Holds the options for creating a credential and writes them as numbered Parcel fields 2 to 12.
 * Four fields are required to be non-null: clientData, authenticatorInfo, challenge and
 * allowedCredentials. The rest may be null. The token binding enters the constructor as a string,
 * is parsed into a TokenBindingProtocol, and is turned back into a string when written. Equality
 * compares both credential lists as unordered collections and the challenge by content.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.ObjectUtils;
import common.Preconditions;
import support.ParcelWriter;

public final class PublicKeyCredentialCreationOptions extends RequestBase {
   public final ClientData clientData;
   public final AuthenticatorInfo authenticatorInfo;
   public final byte[] challenge;
   public final List allowedCredentials;
   public final Double timeoutSeconds;
   public final List excludedCredentials;
   public final AttestationConveyancePreference attestationConveyance;
   public final Integer counter;
   public final AuthenticatorSelection authenticatorSelection;
   public final TokenBindingProtocol tokenBinding;
   public final NavBindingBase credentialExtensions;
   public static final Parcelable.Creator<PublicKeyCredentialCreationOptions> CREATOR = new PublicKeyCredentialCreationOptionsCreator();

   /**
    * Parameters map to fields as follows: accountInfo to clientData, info to authenticatorInfo,
    * authenticatorAttachment to counter, requireResidentKey to authenticatorSelection,
    * chromeContexts to tokenBinding, and counter to credentialExtensions.
    */
   public PublicKeyCredentialCreationOptions(ClientData accountInfo, AuthenticatorInfo info, byte[] challenge, ArrayList allowedCredentials, Double timeoutSeconds, ArrayList excludedCredentials, AttestationConveyancePreference attestationPreference, Integer authenticatorAttachment, AuthenticatorSelection requireResidentKey, String chromeContexts, NavBindingBase counter) {
      Preconditions.checkNotNull(accountInfo);
      this.clientData = accountInfo;
      Preconditions.checkNotNull(info);
      this.authenticatorInfo = info;
      Preconditions.checkNotNull(challenge);
      this.challenge = challenge;
      Preconditions.checkNotNull(allowedCredentials);
      this.allowedCredentials = allowedCredentials;
      this.timeoutSeconds = timeoutSeconds;
      this.excludedCredentials = excludedCredentials;
      this.attestationConveyance = attestationPreference;
      this.counter = authenticatorAttachment;
      this.authenticatorSelection = requireResidentKey;
      // A null string leaves tokenBinding null. A non-null string that fromString rejects fails
      // construction with IllegalArgumentException.
      if (chromeContexts != null) {
         try {
            this.tokenBinding = TokenBindingProtocol.fromString(chromeContexts);
         } catch (TokenBindingProtocol.InvalidValueException e) {
            throw new IllegalArgumentException(e);
         }
      } else {
         this.tokenBinding = null;
      }

      this.credentialExtensions = counter;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof PublicKeyCredentialCreationOptions)) {
         return false;
      } else {
         PublicKeyCredentialCreationOptions other = (PublicKeyCredentialCreationOptions)obj;
         // The allowed lists are compared by mutual containsAll, so order and repeats are ignored.
         // For example, [A, B] matches [B, A, A].
         if (ObjectUtils.equal(this.clientData, other.clientData) && ObjectUtils.equal(this.authenticatorInfo, other.authenticatorInfo) && Arrays.equals(this.challenge, other.challenge) && ObjectUtils.equal(this.timeoutSeconds, other.timeoutSeconds) && this.allowedCredentials.containsAll(other.allowedCredentials) && other.allowedCredentials.containsAll(this.allowedCredentials)) {
            // When both excluded lists are null, only the remaining five fields decide equality.
            if (this.excludedCredentials == null && other.excludedCredentials == null) {
               if (!ObjectUtils.equal(this.attestationConveyance, other.attestationConveyance) || !ObjectUtils.equal(this.counter, other.counter) || !ObjectUtils.equal(this.authenticatorSelection, other.authenticatorSelection) || !ObjectUtils.equal(this.tokenBinding, other.tokenBinding) || !ObjectUtils.equal(this.credentialExtensions, other.credentialExtensions)) {
                  return false;
               }

               return true;
            } else {
               // Otherwise both excluded lists must be non-null and hold the same elements. A null
               // list never equals an empty one.
               return this.excludedCredentials != null && other.excludedCredentials != null && this.excludedCredentials.containsAll(other.excludedCredentials) && other.excludedCredentials.containsAll(this.excludedCredentials) && ObjectUtils.equal(this.attestationConveyance, other.attestationConveyance) && ObjectUtils.equal(this.counter, other.counter) && ObjectUtils.equal(this.authenticatorSelection, other.authenticatorSelection) && ObjectUtils.equal(this.tokenBinding, other.tokenBinding) && ObjectUtils.equal(this.credentialExtensions, other.credentialExtensions);
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The challenge is hashed by content, matching its comparison in equals.
      return Arrays.hashCode(new Object[]{this.clientData, this.authenticatorInfo, Arrays.hashCode(this.challenge), this.allowedCredentials, this.timeoutSeconds, this.excludedCredentials, this.attestationConveyance, this.counter, this.authenticatorSelection, this.tokenBinding, this.credentialExtensions});
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // Numbering starts at 2, and each number below must stay the one the reader expects for that
      // field.
      int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
      ParcelWriter.writeParcelable(out, 2, this.clientData, flags, false);
      ParcelWriter.writeParcelable(out, 3, this.authenticatorInfo, flags, false);
      ParcelWriter.writeByteArray(out, 4, this.challenge, false);
      ParcelWriter.writeTypedList(out, 5, this.allowedCredentials, false);
      ParcelWriter.writeDoubleObject(out, 6, this.timeoutSeconds);
      ParcelWriter.writeTypedList(out, 7, this.excludedCredentials, false);
      ParcelWriter.writeParcelable(out, 8, this.attestationConveyance, flags, false);
      ParcelWriter.writeIntegerObject(out, 9, this.counter);
      ParcelWriter.writeParcelable(out, 10, this.authenticatorSelection, flags, false);
      // Written in the string form the constructor parses. A null binding is written as a null
      // string.
      ParcelWriter.writeString(out, 11, this.tokenBinding == null ? null : this.tokenBinding.toString(), false);
      ParcelWriter.writeParcelable(out, 12, this.credentialExtensions, flags, false);
      ParcelWriter.finishObjectHeader(headerPosition, out);
   }
}
