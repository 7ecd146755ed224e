package polyfield;

import org.bouncycastle.math.raw.Interleave;

/** Stand-in: Bouncy Castle's bit interleaving for binary-field squaring; hands on to Interleave (served). */
public final class LongFieldOps {
    private LongFieldOps() {
    }

    /** Spreads the bits of len words of x over 2·len words of zz (squaring in GF(2^m)). */
    public static void expand(int len, long[] x, long[] zz) {
        Interleave.expand64To128(x, 0, len, zz, 0);
    }
}
