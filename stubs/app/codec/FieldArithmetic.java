package app.codec;

import org.bouncycastle.math.ec.rfc7748.X448Field;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat256;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in: Bouncy Castle's X448Field and Nat256 as the shrinker merged them into DaoBase (the DAO
 * base extends this class, so DaoBase.add and the rest are these). Each hands on to Bouncy Castle
 * (served).
 */
public abstract class FieldArithmetic {
    private static Method x448Reduce;

    public static void add(int[] x, int[] y, int[] z) {
        X448Field.add(x, y, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        X448Field.sub(x, y, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        X448Field.mul(x, y, z);
    }

    public static void multiplyByConstant(int y, int[] x, int[] z) {
        X448Field.mul(x, y, z);
    }

    public static void square(int[] x, int[] z) {
        X448Field.sqr(x, z);
    }

    public static void invert(int[] x, int[] z) {
        X448Field.inv(x, z);
    }

    /** X448Field's carry and reduction step (x = 1 then x = -1 is its normalize). */
    public static synchronized void reduce(int[] z, int x) {
        try {
            if (x448Reduce == null) {
                x448Reduce = X448Field.class.getDeclaredMethod("reduce", int[].class, int.class);
                x448Reduce.setAccessible(true);
            }
            x448Reduce.invoke(null, z, x);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void decode(byte[] x, int[] z) {
        X448Field.decode(x, z);
    }

    public static void encode(int zOff, byte[] z, int[] x) {
        X448Field.encode(x, z, zOff);
    }

    public static void copy(int xOff, int zOff, int[] x, int[] z) {
        X448Field.copy(x, xOff, z, zOff);
    }

    public static int addWithCarry(int[] x, int[] y, int[] z) {
        return Nat256.add(x, y, z);
    }

    public static int addWord(int len, int x, int[] z) {
        return Nat.add33To(len, x, z);
    }

    public static int incrementAt(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        return Nat256.gte(x, y);
    }

    public static void multiplyWide(int[] x, int[] y, int[] zz) {
        Nat256.mul(x, y, zz);
    }

    public static void squareWide(int[] x, int[] zz) {
        Nat256.square(x, zz);
    }

    /** Kotlin's Throwable.addSuppressed, merged in as well: hands on to kotlin.ExceptionsKt. */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(cause, exception);
    }
}
