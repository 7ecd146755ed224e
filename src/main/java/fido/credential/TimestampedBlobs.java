/*
 * Holds a timestamp and three byte arrays and parcels them as fields 1 to 4. All three arrays are
 * required to be non-null. Equality and the hash use the array contents, not array identity.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import common.Preconditions;
import parcelio.AbstractParcelable;
import support.ParcelWriter;

public final class TimestampedBlobs extends AbstractParcelable {
   public static final Parcelable.Creator<TimestampedBlobs> CREATOR = new TimestampedBlobsCreator();
   /**
    * Any long is accepted, including 0. The creator also passes 0 when field 1 is missing.
    */
   public final long timestamp;
   public final byte[] firstBlob;
   public final byte[] secondBlob;
   public final byte[] thirdBlob;

   public TimestampedBlobs(long timestamp, byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob) {
      this.timestamp = timestamp;
      // Each array is checked and then stored by reference, with no copy made.
      Preconditions.checkNotNull(firstBlob);
      this.firstBlob = firstBlob;
      Preconditions.checkNotNull(secondBlob);
      this.secondBlob = secondBlob;
      Preconditions.checkNotNull(thirdBlob);
      this.thirdBlob = thirdBlob;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof TimestampedBlobs)) {
         return false;
      } else {
         TimestampedBlobs other = (TimestampedBlobs)obj;
         // Arrays are compared by content, so separately built arrays holding the same bytes
         // match.
         return this.timestamp == other.timestamp && Arrays.equals(this.firstBlob, other.firstBlob) && Arrays.equals(this.secondBlob, other.secondBlob) && Arrays.equals(this.thirdBlob, other.thirdBlob);
      }
   }

   @Override
   public final int hashCode() {
      // Content hashes of the arrays keep the hash consistent with equals.
      return Arrays.hashCode(new Object[]{this.timestamp, Arrays.hashCode(this.firstBlob), Arrays.hashCode(this.secondBlob), Arrays.hashCode(this.thirdBlob)});
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
      // The field numbers 1 to 4 must match the cases in TimestampedBlobsCreator.
      ParcelWriter.writeLong(out, 1, this.timestamp);
      ParcelWriter.writeByteArray(out, 2, this.firstBlob, false);
      ParcelWriter.writeByteArray(out, 3, this.secondBlob, false);
      ParcelWriter.writeByteArray(out, 4, this.thirdBlob, false);
      ParcelWriter.finishObjectHeader(headerPosition, out);
   }
}
