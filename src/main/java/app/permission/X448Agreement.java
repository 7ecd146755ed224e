/*
 * Serves two unrelated roles that share the single context field. As a resource converter it holds
 * Resources and wraps a resource in a DrawableResource. As a secret agreement it holds a private
 * key, set through setKey, and computes a 56-byte X448 shared secret with a Montgomery ladder
 * built on DaoBase field arithmetic over 16-int elements. Each role casts context to its own type,
 * so an instance only works for the role matching what context currently holds. A separate method
 * reflectively rewrites a View's private flag bits through a Field cached in static state shared
 * by all instances.
 */
package app.permission;

import agreement.SecretAgreement;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import app.codec.DaoBase;

import drawable.DrawableResource;

import java.lang.reflect.Field;

import keys.KeyParameters;
import keys.PrivateKeyData;
import keys.PublicKeyData;

import options.TranscodeOptions;

import resource.Resource;

import transcode.ResourceConverter;

public class X448Agreement implements ResourceConverter, SecretAgreement {
    /**
     * Cached once per process; stays null if the lookup failed, and the flag below records that
     * the lookup was already tried.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    /**
     * Holds Resources after the Resources constructor, or PrivateKeyData after setKey.
     */
    public Object context;

    public X448Agreement(Resources resources) {
        this.context = resources;
    }

    public X448Agreement() {
    }

    @Override
    public final void computeSharedSecret(KeyParameters parameters, byte[] output, int offset) {
        byte[] publicKey = new byte[56];
        // Only the first 56 bytes of the peer's encoding are used.
        System.arraycopy(((PublicKeyData) parameters).encoded, 0, publicKey, 0, 56);
        byte[] privateKey = ((PrivateKeyData) this.context).encoded;
        // Read the private key as 14 little-endian 32-bit words.
        int[] scalar = new int[14];
        for (int i = 0; i < 14; ++i) {
            int base = i * 4;
            int second = base + 1;
            // Bytes 0x01, 0x02, 0x03, 0x04 assemble into the word 0x04030201.
            int low = privateKey[base + 0] & 255 | (privateKey[second] & 255) << 8;
            int third = second + 1;
            scalar[i] = low | (privateKey[third] & 255) << 16 | (255 & privateKey[third + 1]) << 24;
        }
        // Clamp the scalar: clear the two lowest bits and set the highest one.
        scalar[0] = -4 & scalar[0];
        // Bit 31 of word 13 is scalar bit 447, the top bit the ladder assumes is set.
        scalar[13] = 0x80000000 | scalar[13];
        int[] u = new int[16];
        DaoBase.decode(publicKey, u);
        int[] x1 = new int[16];
        // The ladder starts with (x1, z1) = (u, 1) and (x2, z2) = (1, 0).
        DaoBase.copy(0, 0, u, x1);
        int[] z1 = new int[16];
        z1[0] = 1;
        int[] x2 = new int[16];
        x2[0] = 1;
        int[] z2 = new int[16];
        int[] t1 = new int[16];
        int[] t2 = new int[16];
        int bitIndex = 447;
        // Starting at 1 matches the forced top bit 447, so the first step treats that bit as
        // already consumed.
        int previousBit = 1;
        // Montgomery ladder over the scalar bits, from the top down.
        do {
            DaoBase.add(x2, z2, t1);
            DaoBase.subtract(x2, z2, x2);
            DaoBase.add(x1, z1, z2);
            DaoBase.subtract(x1, z1, x1);
            DaoBase.multiply(t1, x1, t1);
            DaoBase.multiply(x2, z2, x2);
            DaoBase.square(z2, z2);
            DaoBase.square(x1, x1);
            DaoBase.subtract(z2, x1, t2);
            // 39082 is the curve448 constant (A - 2) / 4 used in the doubling formula.
            DaoBase.multiplyByConstant(39082, t2, z1);
            DaoBase.add(z1, x1, z1);
            DaoBase.multiply(z1, t2, z1);
            DaoBase.multiply(x1, z2, x1);
            DaoBase.subtract(t1, x2, z2);
            DaoBase.add(t1, x2, x2);
            DaoBase.square(x2, x2);
            DaoBase.square(z2, z2);
            DaoBase.multiply(z2, u, z2);
            int nextIndex = -1 + bitIndex;
            // Word index is nextIndex / 32 and bit offset is nextIndex % 32; for example, 446
            // reads word 13, bit 30.
            int bit = 1 & scalar[nextIndex >>> 5] >>> (nextIndex & 31);
            // The mask is 0 when this bit equals the previous one and all ones when they differ,
            // so points swap only on a bit change.
            int swapMask = 0 - (bit ^ previousBit);
            // Constant-time conditional swap of the two ladder points.
            for (int i = 0; i < 16; ++i) {
                int first = x1[i];
                int other = x2[i];
                int difference = swapMask & (first ^ other);
                x1[i] = first ^ difference;
                x2[i] = other ^ difference;
            }
            for (int i = 0; i < 16; ++i) {
                int first = z1[i];
                int other = z2[i];
                int difference = swapMask & (first ^ other);
                z1[i] = first ^ difference;
                z2[i] = other ^ difference;
            }
            // Exits after reading bit 1, which clamping cleared along with bit 0.
            if (nextIndex < 2) {
                // The two cleared low bits are handled by two doublings.
                for (int i = 0; i < 2; ++i) {
                    int[] sum = new int[16];
                    int[] diff = new int[16];
                    DaoBase.add(x1, z1, sum);
                    DaoBase.subtract(x1, z1, diff);
                    DaoBase.square(sum, sum);
                    DaoBase.square(diff, diff);
                    DaoBase.multiply(sum, diff, x1);
                    DaoBase.subtract(sum, diff, sum);
                    DaoBase.multiplyByConstant(39082, sum, z1);
                    DaoBase.add(z1, diff, z1);
                    DaoBase.multiply(z1, sum, z1);
                }
                // Dividing X by Z turns the projective result into the affine u-coordinate.
                DaoBase.invert(z1, z1);
                DaoBase.multiply(x1, z1, x1);
                DaoBase.reduce(x1, 1);
                DaoBase.reduce(x1, -1);
                DaoBase.encode(offset, output, x1);
                // The OR is zero only if every output byte is zero; the bytes are already written
                // to output before the check.
                int combined = 0;
                for (int i = 0; i < 56; ++i) {
                    combined |= output[offset + i];
                }
                // An all-zero shared secret is rejected.
                if (combined == 0) {
                    throw new IllegalStateException("X448 agreement failed");
                }
                return;
            }
            bitIndex = nextIndex;
            previousBit = bit;
        } while (true);
    }

    @Override
    public final void setKey(KeyParameters parameters) {
        // Replaces any Resources held in context, so wrap stops working on this instance
        // afterwards.
        this.context = (PrivateKeyData) parameters;
    }

    @Override
    public final int getKeySize() {
        // 56 bytes, that is 448 bits, matching the encoded key and secret lengths.
        return 56;
    }

    @Override
    public final Resource wrap(Resource resource, TranscodeOptions options) {
        // The cast runs before the null check, so a context holding a key fails even for a null
        // resource.
        Resources resources = (Resources) this.context;
        if (resource == null) {
            return null;
        }
        return new DrawableResource(resources, resource);
    }

    // Replaces the visibility bits of the view's private flags via reflection.
    public void setVisibility(int visibility, View view) {
        Field field;
        // The flag is set even when the field is missing, so the lookup is never retried and later
        // calls do nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = field = View.class.getDeclaredField("mViewFlags");
                field.setAccessible(true);
            }
            catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        if ((field = viewFlagsField) != null) {
            try {
                int current = field.getInt(view);
                // Keeps every current bit except those with values 4 and 8, then ORs in
                // visibility.
                viewFlagsField.setInt(view, visibility | current & ~12);
                return;
            }
            catch (IllegalAccessException illegalAccessException) {
                // The flags stay unchanged when the field can't be written.
            }
        }
    }
}
