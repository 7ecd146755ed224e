/*
 * Builds a TypedIdentifier from a Parcel object, reading a string from field 2 and an Integer from
 * field 3 and skipping any other field.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class NamedIntegerCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      String text = null;
      // Kept boxed so that a missing field 3 reaches the constructor as null instead of 0.
      Integer number = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch((char)header) {
         case 2:
            text = ParcelReader.readString(header, parcel);
            break;
         case 3:
            number = ParcelReader.readIntegerObject(header, parcel);
            break;
         default:
            ParcelReader.skipField(header, parcel);
         }
      }

      ParcelReader.ensureAtEnd(end, parcel);
      // Both values reach the constructor as read, or as null if their field was absent.
      return new TypedIdentifier(text, number);
   }

   @Override
   public final Object[] newArray(int size) {
      return new TypedIdentifier[size];
   }
}
