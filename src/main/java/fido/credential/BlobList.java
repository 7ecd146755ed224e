/*
 * Holds a list of blob entries, which BlobListCreator fills with TimestampedBlobs, and parcels it
 * as typed-list field 1. Equality and the hash treat the list as a set, so neither element order
 * nor repeated elements matter.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import common.Preconditions;
import parcelio.AbstractParcelable;
import support.ParcelWriter;

public final class BlobList extends AbstractParcelable {
   public static final Parcelable.Creator<BlobList> CREATOR = new BlobListCreator();
   public final List blobs;

   /**
    * A null list is rejected. The list is kept by reference, not copied.
    */
   public BlobList(ArrayList blobs) {
      Preconditions.checkNotNull(blobs);
      this.blobs = blobs;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof BlobList)) {
         return false;
      } else {
         BlobList other = (BlobList)obj;
         // Mutual containsAll ignores order and counts. For example, [a, a, b] equals [b, a].
         return this.blobs.containsAll(other.blobs) && other.blobs.containsAll(this.blobs);
      }
   }

   @Override
   public final int hashCode() {
      // Building a HashSet drops duplicates and gives an order-free hash, which keeps the hash
      // consistent with the set-like equals.
      return Arrays.hashCode(new Object[]{new HashSet(this.blobs)});
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
      ParcelWriter.writeTypedList(out, 1, this.blobs, false);
      ParcelWriter.finishObjectHeader(headerPosition, out);
   }
}
