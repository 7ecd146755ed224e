/*
 * Reads a PublicKeyCredentialDescriptor from a Parcel object: a string from field 2, bytes from
 * field 3 and a list of Transport values from field 4. Unknown fields are skipped.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import parcelio.ParcelReader;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int end = ParcelReader.readObjectHeader(in);
      String text = null;
      ArrayList transports = null;
      byte[] bytes = null;

      int header;
      while(in.dataPosition() < end) {
         header = in.readInt();
         switch((char)header) {
         case 2:
            text = ParcelReader.readString(header, in);
            break;
         case 3:
            bytes = ParcelReader.readByteArray(header, in);
            break;
         case 4:
            // Each list element is rebuilt with Transport.CREATOR.
            transports = ParcelReader.readTypedList(in, header, Transport.CREATOR);
            break;
         default:
            ParcelReader.skipField(header, in);
         }
      }

      ParcelReader.ensureAtEnd(end, in);
      // The argument order is string, transports, then bytes, which differs from the field order
      // 2, 3, 4. Absent fields are passed as null.
      return new PublicKeyCredentialDescriptor(text, transports, bytes);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PublicKeyCredentialDescriptor[size];
   }
}
