package support;

import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat224;

/**
 * Stand-in for helpers the shrinker merged: Bouncy Castle's bit interleaving and 224-bit
 * arithmetic (handed on to Bouncy Castle, served), and Kotlin's Result failure.
 */
public final class LongFieldOps {
    private LongFieldOps() {
    }

    /** Spreads the bits of len words of x over 2·len words of zz (squaring in GF(2^m)). */
    public static void interleave(int len, long[] x, long[] zz) {
        Interleave.expand64To128(x, 0, len, zz, 0);
    }

    /** The failed Result holding the throwable (Kotlin's createFailure). */
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Bouncy Castle's Nat224 and Nat for seven-word numbers, as the merged class calls them. */
    public static final class Nat224Ops {
        public int add(int[] x, int[] y, int[] z) {
            return Nat224.add(x, y, z);
        }

        public int addConstant(int len, int x, int[] z) {
            return Nat.add33To(len, x, z);
        }

        public int addConstantTo(int len, int x, int[] z) {
            return Nat.add33To(len, x, z);
        }

        public int incrementFrom(int len, int zPos, int[] z) {
            return Nat.incAt(len, z, zPos);
        }

        public boolean isAtLeast(int[] x, int[] y) {
            return Nat224.gte(x, y);
        }

        public void multiply(int[] x, int[] y, int[] zz) {
            Nat224.mul(x, y, zz);
        }

        public void square(int[] x, int[] zz) {
            Nat224.square(x, zz);
        }
    }
}
