/*
 * Reads a RequestParameters object from a Parcel. It walks the field headers up to the object's
 * end and fills one local per field number from 2 to 10, using a reader that matches that field's
 * type. Unknown fields are skipped, and a field that never appears reaches the constructor as
 * null.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelio.ParcelReader;

public final class RequestParametersCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int end = ParcelReader.readObjectHeader(in);
      byte[] bytes = null;
      Double doubleValue = null;
      String firstString = null;
      ArrayList descriptors = null;
      // Integer, Double and Long are kept boxed so that a missing field stays null instead of
      // becoming 0.
      Integer intValue = null;
      AuthenticatorSelection selection = null;
      String secondString = null;
      NavBindingBase binding = null;
      Long longValue = null;

      int header;
      while(in.dataPosition() < end) {
         header = in.readInt();
         // The low 16 bits of the header give the field number that picks the case.
         switch((char)header) {
         case 2:
            bytes = ParcelReader.readByteArray(header, in);
            break;
         case 3:
            doubleValue = ParcelReader.readDoubleObject(header, in);
            break;
         case 4:
            firstString = ParcelReader.readString(header, in);
            break;
         case 5:
            // Each descriptor in the list is rebuilt with PublicKeyCredentialDescriptor.CREATOR.
            descriptors = ParcelReader.readTypedList(in, header, PublicKeyCredentialDescriptor.CREATOR);
            break;
         case 6:
            intValue = ParcelReader.readIntegerObject(header, in);
            break;
         case 7:
            selection = ParcelReader.readParcelable(in, header, AuthenticatorSelection.CREATOR);
            break;
         case 8:
            secondString = ParcelReader.readString(header, in);
            break;
         case 9:
            binding = ParcelReader.readParcelable(in, header, NavBindingBase.CREATOR);
            break;
         case 10:
            longValue = ParcelReader.readLongObject(header, in);
            break;
         default:
            ParcelReader.skipField(header, in);
         }
      }

      ParcelReader.ensureAtEnd(end, in);
      // The arguments follow the field numbers in order: bytes from field 2 through the long from
      // field 10.
      return new RequestParameters(bytes, doubleValue, firstString, descriptors, intValue, selection, secondString, binding, longValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RequestParameters[size];
   }
}
