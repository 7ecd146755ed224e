/*
 * Wraps one boolean and parcels it as field 1 of an object. Two flags are equal exactly when their
 * booleans match.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcelio.AbstractParcelable;
import support.ParcelWriter;

public final class BooleanFlag extends AbstractParcelable {
   public static final Parcelable.Creator<BooleanFlag> CREATOR = new BooleanFlagCreator();
   public final boolean flag;

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof BooleanFlag)) {
         return false;
      } else {
         BooleanFlag other = (BooleanFlag)obj;
         return this.flag == other.flag;
      }
   }

   @Override
   public final int hashCode() {
      // The boolean is boxed into the array, so true and false give two fixed, distinct hashes.
      return Arrays.hashCode(new Object[]{this.flag});
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
      // Field number 1 is what a reader must look for to restore the flag.
      ParcelWriter.writeBoolean(out, 1, this.flag);
      ParcelWriter.finishObjectHeader(headerPosition, out);
   }

   public BooleanFlag(boolean flag) {
      this.flag = flag;
   }
}
