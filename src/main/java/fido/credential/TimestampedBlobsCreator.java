/*
 * Restores a TimestampedBlobs from a Parcel object. It reads the timestamp from field 1 and the
 * three byte arrays from fields 2, 3 and 4, and skips any other field number.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class TimestampedBlobsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      // If field 1 is absent, the timestamp stays 0.
      long timestamp = 0L;
      byte[] firstBlob = null;
      byte[] secondBlob = null;
      byte[] thirdBlob = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The case is chosen by the low 16 bits of the header, which hold the field number.
         switch((char)header) {
         case 1:
            timestamp = ParcelReader.readLong(header, parcel);
            break;
         case 2:
            firstBlob = ParcelReader.readByteArray(header, parcel);
            break;
         case 3:
            secondBlob = ParcelReader.readByteArray(header, parcel);
            break;
         case 4:
            thirdBlob = ParcelReader.readByteArray(header, parcel);
            break;
         default:
            ParcelReader.skipField(header, parcel);
         }
      }

      ParcelReader.ensureAtEnd(end, parcel);
      // Any byte-array field that never appeared is still null here, and the constructor's null
      // check rejects it.
      return new TimestampedBlobs(timestamp, firstBlob, secondBlob, thirdBlob);
   }

   @Override
   public final Object[] newArray(int size) {
      return new TimestampedBlobs[size];
   }
}
