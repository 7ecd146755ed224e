/*
 * Restores a RequiredBoolean from a Parcel object by reading field 1 and skipping any other field.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class RequiredBooleanCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      // If field 1 is absent, the result holds false.
      boolean required = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header are compared with field number 1.
         if ((char)header != 1) {
            ParcelReader.skipField(header, parcel);
         } else {
            required = ParcelReader.readBoolean(header, parcel);
         }
      }

      ParcelReader.ensureAtEnd(end, parcel);
      return new RequiredBoolean(required);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RequiredBoolean[size];
   }
}
