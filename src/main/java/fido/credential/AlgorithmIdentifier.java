/*
 * Wraps one COSE algorithm and parcels it as nothing but its integer COSE value.
 * AlgorithmIdentifierCreator reads that integer back and rebuilds the wrapper through
 * forCoseValue. The lookup checks the legacy RS1 value first, then the standard algorithms, then
 * the extended ones, and throws UnsupportedAlgorithmException when none match. Two identifiers are
 * equal when their algorithms report the same COSE value.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import common.Preconditions;

public final class AlgorithmIdentifier implements Parcelable {
   /**
    * Set to a non-null algorithm by the constructor. It is public and not final, so code elsewhere
    * can still reassign it.
    */
   public CoseAlgorithm algorithm;
   public static final Parcelable.Creator<AlgorithmIdentifier> CREATOR = new AlgorithmIdentifierCreator();

   // The legacy RS1 value maps to RS1; any other value is looked up among the standard, then the extended algorithms.
   public static AlgorithmIdentifier forCoseValue(int coseValue) throws AlgorithmIdentifier.UnsupportedAlgorithmException {
      CoseAlgorithm alg = null;
      if (coseValue != StandardCoseAlgorithm.LEGACY_RS1.getAlgoValue()) {
         StandardCoseAlgorithm[] standardAlgorithms = StandardCoseAlgorithm.values();
         int count = standardAlgorithms.length;

         int index;
         StandardCoseAlgorithm algo;
         // The first standard algorithm whose value matches is taken, and the loop stops there.
         for(index = 0; index < count; ++index) {
            algo = standardAlgorithms[index];
            if (algo.getAlgoValue() == coseValue) {
               alg = algo;
               break;
            }
         }

         // Extended algorithms are searched only when no standard one matched, so a value present
         // in both lists resolves to the standard entry.
         if (alg == null) {
            ExtendedCoseAlgorithm[] extendedAlgorithms = ExtendedCoseAlgorithm.values();
            count = extendedAlgorithms.length;

            ExtendedCoseAlgorithm extendedAlgo;
            for(index = 0; index < count; ++index) {
               extendedAlgo = extendedAlgorithms[index];
               if (extendedAlgo.getAlgoValue() == coseValue) {
                  alg = extendedAlgo;
                  break;
               }
            }

            if (alg == null) {
               throw new AlgorithmIdentifier.UnsupportedAlgorithmException(coseValue);
            }
         }
      } else {
         // The legacy value is swapped for RS1, so identifiers built here hold RS1 rather than
         // LEGACY_RS1.
         alg = StandardCoseAlgorithm.RS1;
      }

      return new AlgorithmIdentifier(alg);
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof AlgorithmIdentifier)) {
         return false;
      } else {
         AlgorithmIdentifier other = (AlgorithmIdentifier)obj;
         // Compares COSE values rather than the algorithm objects, so a standard and an extended
         // algorithm with the same value count as equal.
         return this.algorithm.getAlgoValue() == other.algorithm.getAlgoValue();
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.algorithm});
   }

   public AlgorithmIdentifier(CoseAlgorithm algorithm) {
      Preconditions.checkNotNull(algorithm);
      this.algorithm = algorithm;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // Only the COSE value crosses the Parcel. Reading it back goes through forCoseValue, so
      // LEGACY_RS1 returns as RS1 and a value it does not know fails.
      out.writeInt(this.algorithm.getAlgoValue());
   }

   public static final class UnsupportedAlgorithmException extends Exception {
      public UnsupportedAlgorithmException(int algorithmCoseValue) {
         super(androidx.activity.result.e_2.c("Algorithm with COSE value ", algorithmCoseValue, " not supported"));
      }
   }
}
