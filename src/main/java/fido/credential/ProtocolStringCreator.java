/*
 * Turns a bare Parcel string, with no object header, into a UserVerificationRequirement through
 * fromString.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProtocolStringCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      String value = in.readString();
      // A missing string is handed to fromString as an empty string rather than as null.
      if (value == null) {
         value = "";
      }

      try {
         return UserVerificationRequirement.fromString(value);
      } catch (UserVerificationRequirement.InvalidValueException e) {
         // A string that fromString rejects aborts unparceling with a RuntimeException.
         throw new RuntimeException(e);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new UserVerificationRequirement[size];
   }
}
