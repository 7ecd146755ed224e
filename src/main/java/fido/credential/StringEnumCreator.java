/*
 * Turns a bare Parcel string, with no object header, into an AttestationConveyance through
 * fromString.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringEnumCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      String value = in.readString();

      try {
         // Unlike ProtocolStringCreator, a null string is passed on unchanged.
         return AttestationConveyance.fromString(value);
      } catch (AttestationConveyance.InvalidValueException e) {
         // A rejected string aborts unparceling with a RuntimeException.
         throw new RuntimeException(e);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new AttestationConveyance[size];
   }
}
