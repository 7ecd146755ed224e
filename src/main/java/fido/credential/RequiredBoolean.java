/*
 * Wraps one boolean and parcels it as field 1 of an object. Equality and the hash depend only on
 * that boolean.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import common.Preconditions;
import parcelio.AbstractParcelable;
import support.ParcelWriter;

public final class RequiredBoolean extends AbstractParcelable {
   public final boolean required;
   public static final Parcelable.Creator<RequiredBoolean> CREATOR = new RequiredBooleanCreator();

   public RequiredBoolean(boolean required) {
      Boolean boxed = required;
      Preconditions.checkNotNull(boxed);
      this.required = boxed;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof RequiredBoolean)) {
         return false;
      } else {
         RequiredBoolean other = (RequiredBoolean)obj;
         // Two instances are equal exactly when both hold true or both hold false.
         return this.required == other.required;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.required});
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
      // Field 1 is what RequiredBooleanCreator reads back.
      ParcelWriter.writeBoolean(out, 1, this.required);
      ParcelWriter.finishObjectHeader(headerPosition, out);
   }
}
