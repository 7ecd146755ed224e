package app.codec;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat160;

/**
 * Stand-in for a class the shrinker merged from two: Bouncy Castle's Nat160 and Nat (the field
 * arithmetic of FieldMath, handed on to Bouncy Castle, served), and the base of the type tokens of
 * ArrayTypeTokens, which keeps the object it was made for.
 */
public abstract class ApiComponent {
    public final Object owner;

    protected ApiComponent(Object owner) {
        this.owner = owner;
    }

    public static int add33To(int len, int x, int[] z) {
        return Nat.add33To(len, x, z);
    }

    public static int sub33From(int len, int x, int[] z) {
        return Nat.sub33From(len, x, z);
    }

    public static int addTo(int len, int[] x, int[] z) {
        return Nat.addTo(len, x, z);
    }

    public static int incrementAt(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    public static int incrementFrom(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    public static boolean gte(int[] x, int[] y) {
        return Nat160.gte(x, y);
    }

    public static boolean gte(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    public static int subtract(int[] x, int[] y, int[] z) {
        return Nat160.sub(x, y, z);
    }

    public static void multiply(int[] x, int[] y, int[] zz) {
        Nat160.mul(x, y, zz);
    }

    public static int multiplyAddTo(int[] x, int[] y, int[] zz) {
        return Nat160.mulAddTo(x, y, zz);
    }

    public static void square(int[] x, int[] zz) {
        Nat160.square(x, zz);
    }
}
