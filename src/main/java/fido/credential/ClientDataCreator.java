/*
 * Reads an AuthenticatorInfo from a Parcel object: a byte array from field 2 and strings from
 * fields 3, 4 and 5. Unknown fields are skipped.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class ClientDataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int end = ParcelReader.readObjectHeader(in);
      byte[] bytes = null;
      String first = null;
      String second = null;
      String third = null;

      while(in.dataPosition() < end) {
         int header = in.readInt();
         // Only the low 16 bits of the header, the field number, choose the case.
         switch((char)header) {
         case 2:
            bytes = ParcelReader.readByteArray(header, in);
            break;
         case 3:
            first = ParcelReader.readString(header, in);
            break;
         case 4:
            second = ParcelReader.readString(header, in);
            break;
         case 5:
            third = ParcelReader.readString(header, in);
            break;
         default:
            ParcelReader.skipField(header, in);
         }
      }

      ParcelReader.ensureAtEnd(end, in);
      // The constructor takes the three strings first and the bytes last, even though the bytes
      // arrive as field 2. A field that never appeared is passed as null.
      return new AuthenticatorInfo(first, second, third, bytes);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AuthenticatorInfo[size];
   }
}
