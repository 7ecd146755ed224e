/*
 * Wraps one non-null string and parcels it as field 2 of an object. Equality compares the string
 * contents.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import common.Preconditions;
import parcelio.AbstractParcelable;
import support.ParcelWriter;

public final class StringWrapper extends AbstractParcelable {
   public final String value;
   public static final Parcelable.Creator<StringWrapper> CREATOR = new StringWrapperCreator();

   public StringWrapper(String value) {
      // Rejecting null here lets equals call value.equals without a null check.
      Preconditions.checkNotNull(value);
      this.value = value;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof StringWrapper)) {
         return false;
      } else {
         StringWrapper other = (StringWrapper)obj;
         return this.value.equals(other.value);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.value});
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
      // The value is written as field 2, so a reader must look for that number.
      ParcelWriter.writeString(out, 2, this.value, false);
      ParcelWriter.finishObjectHeader(headerPosition, out);
   }
}
