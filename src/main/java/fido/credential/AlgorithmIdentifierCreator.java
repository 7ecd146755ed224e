/*
 * Rebuilds an AlgorithmIdentifier from the single int that its writeToParcel wrote, resolving the
 * int through forCoseValue.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlgorithmIdentifierCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int coseValue = in.readInt();

      try {
         return AlgorithmIdentifier.forCoseValue(coseValue);
      } catch (AlgorithmIdentifier.UnsupportedAlgorithmException e) {
         // createFromParcel cannot throw the checked exception, so an unsupported value is wrapped
         // and unparceling fails with a RuntimeException.
         throw new RuntimeException(e);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new AlgorithmIdentifier[size];
   }
}
