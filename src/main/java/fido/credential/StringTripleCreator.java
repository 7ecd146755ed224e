/*
 * Builds a ClientData from a Parcel object, reading strings from fields 2, 3 and 4 and skipping
 * any other field.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class StringTripleCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      String first = null;
      String second = null;
      String third = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header give the field number.
         switch((char)header) {
         case 2:
            first = ParcelReader.readString(header, parcel);
            break;
         case 3:
            second = ParcelReader.readString(header, parcel);
            break;
         case 4:
            third = ParcelReader.readString(header, parcel);
            break;
         default:
            ParcelReader.skipField(header, parcel);
         }
      }

      ParcelReader.ensureAtEnd(end, parcel);
      // The strings are passed in field order. Any string whose field was absent is null.
      return new ClientData(first, second, third);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ClientData[size];
   }
}
