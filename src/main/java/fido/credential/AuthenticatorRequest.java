/*
 * Holds a label, a display name, payload bytes, extensions, a tag and exactly one of three
 * response objects (signer, attestation or assertion). It writes all of them as numbered fields 1
 * to 8 of one Parcel object. Equality compares every field, with the payload compared by content,
 * and the hash mixes the same fields so that equal requests hash alike.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import common.ObjectUtils;
import common.Preconditions;
import parcelio.AbstractParcelable;
import support.ParcelWriter;

public final class AuthenticatorRequest extends AbstractParcelable {
   public final String label;
   public final String displayName;
   public final byte[] payload;
   public final AttestationResponse signer;
   public final ResponseEnvelope attestation;
   public final ErrorResponse assertion;
   public final CredentialAssertion extensions;
   public final String tag;
   public static final Parcelable.Creator<AuthenticatorRequest> CREATOR = new AuthenticatorRequestCreator();

   public AuthenticatorRequest(String label, String displayName, byte[] payload, AttestationResponse signer, ResponseEnvelope attestation, ErrorResponse assertion, CredentialAssertion extensions, String tag) {
      // Exactly one of signer, attestation and assertion must be set.
      boolean exactlyOne = signer != null && attestation == null && assertion == null || signer == null && attestation != null && assertion == null || signer == null && attestation == null && assertion != null;
      // The check runs before any field is assigned. For example, passing both signer and
      // assertion, or passing none of the three, is rejected here.
      Preconditions.checkArgument(exactlyOne);
      this.label = label;
      this.displayName = displayName;
      // The array reference is kept as passed, so later changes made by the caller show up in
      // equals, hashCode and the parceled bytes.
      this.payload = payload;
      this.signer = signer;
      this.attestation = attestation;
      this.assertion = assertion;
      this.extensions = extensions;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof AuthenticatorRequest)) {
         return false;
      } else {
         AuthenticatorRequest other = (AuthenticatorRequest)obj;
         // payload is compared with Arrays.equals, so two different arrays holding the same bytes
         // make the requests equal.
         return ObjectUtils.equal(this.label, other.label) && ObjectUtils.equal(this.displayName, other.displayName) && Arrays.equals(this.payload, other.payload) && ObjectUtils.equal(this.signer, other.signer) && ObjectUtils.equal(this.attestation, other.attestation) && ObjectUtils.equal(this.assertion, other.assertion) && ObjectUtils.equal(this.extensions, other.extensions) && ObjectUtils.equal(this.tag, other.tag);
      }
   }

   @Override
   public final int hashCode() {
      // The payload is hashed by content to match equals. Listing attestation before signer only
      // changes the hash value, not whether it agrees with equals.
      return Arrays.hashCode(new Object[]{this.label, this.displayName, Arrays.hashCode(this.payload), this.attestation, this.signer, this.assertion, this.extensions, this.tag});
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The field numbers 1 to 8 used below are the contract with the reader. headerPosition must
      // be handed to finishObjectHeader to close this object.
      int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
      ParcelWriter.writeString(out, 1, this.label, false);
      ParcelWriter.writeString(out, 2, this.displayName, false);
      ParcelWriter.writeByteArray(out, 3, this.payload, false);
      ParcelWriter.writeParcelable(out, 4, this.signer, flags, false);
      ParcelWriter.writeParcelable(out, 5, this.attestation, flags, false);
      ParcelWriter.writeParcelable(out, 6, this.assertion, flags, false);
      ParcelWriter.writeParcelable(out, 7, this.extensions, flags, false);
      ParcelWriter.writeString(out, 8, this.tag, false);
      ParcelWriter.finishObjectHeader(headerPosition, out);
   }
}
