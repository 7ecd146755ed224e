/*
 * Reads a BlobList object from a Parcel. It scans headers until the object's end, reads field 1 as
 * a list of TimestampedBlobs and skips every other field.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelio.ParcelReader;

public final class BlobListCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      ArrayList blobs = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The cast keeps the low 16 bits of the header, which are compared with the field number.
         // Fields with other numbers are skipped, not rejected.
         if ((char)header != 1) {
            ParcelReader.skipField(header, parcel);
         } else {
            blobs = ParcelReader.readTypedList(parcel, header, TimestampedBlobs.CREATOR);
         }
      }

      ParcelReader.ensureAtEnd(end, parcel);
      // If field 1 never appeared, blobs is still null and the BlobList constructor's null check
      // fails.
      return new BlobList(blobs);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BlobList[size];
   }
}
