/*
 * Mixes unrelated static helpers: 256-bit modular arithmetic on little-endian arrays of eight
 * 32-bit limbs, composable alpha values chosen by theme and content luminance, second and
 * millisecond conversions, and index bounds checks. The arithmetic methods share one pattern:
 * compute a sum or wide product, fold any overflow back into the low limbs multiplied by 2^32 +
 * 977, then apply one conditional correction when the value reaches negPLimbs. multiply, square
 * and squareRepeated each build a 16-limb product and hand it to reduce. The singleton INSTANCE
 * also acts as a Mapper and SetSupplier whose createMap yields a ConcurrentHashMap.
 */
package app.android;

import app.text.StringUtils;

import app.graphics.Scales;

import app.codec.DaoBase;

import com.google.android.gms.internal.measurement.zznn;

import app.theme.ContentLocals;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.runtime.GroupComposer;

import app.suppliers.Mapper;
import app.suppliers.Defaults;

import app.factories.SetSupplier;

import app.color.FloatMath;

import app.format.Strings;

import app.geometry.FloatPair;

import app.image.ImageLoader;

public final class Field256Ops implements Mapper, SetSupplier {
    public static final int[] mulConstA;
    public static final int[] mulConstB;
    /**
     * Bound for the final correction; its top limb is all ones, so a value can only reach it when
     * limb 7 equals -1, which is why each check tests that limb before the full comparison.
     */
    public static final int[] negPLimbs;
    public static final Field256Ops INSTANCE;

    static {
        mulConstA = new int[]{954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
        mulConstB = new int[]{-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};
        negPLimbs = new int[]{-977, -2, -1, -1, -1, -1, -1, -1};
        INSTANCE = new Field256Ops();
    }

    @Override
    public Object createDefaultValue() {
        List items = Defaults.items;
        return zznn.zzp();
    }

    @Override
    public Object createMap() {
        return new ConcurrentHashMap<>();
    }

    /**
     * Rounds elapsed seconds to four decimals, trimming floating-point noise: 1234 ms elapsed
     * gives 1.234.
     */
    public static double elapsedSecondsRounded(long startTimeMs) {
        return Math.round(toSeconds(System.currentTimeMillis() - startTimeMs) * 10000.0) / 10000.0;
    }

    /**
     * Each alpha getter wraps selectByTheme in its own composer group; disabled content gets 0.38
     * whichever case applies.
     */
    public static float getDisabledAlpha(GroupComposer composer) {
        composer.startGroup(-651892877);
        float value = selectByTheme(0.38f, 0.38f, composer);
        composer.endGroup();
        return value;
    }

    /**
     * 0.74 for light theme with bright content or dark theme with dark content, 0.6 otherwise.
     */
    public static float getHoveredAlpha(GroupComposer composer) {
        composer.startGroup(575700177);
        float value = selectByTheme(0.74f, 0.6f, composer);
        composer.endGroup();
        return value;
    }

    public static float getPressedAlpha(GroupComposer composer) {
        composer.startGroup(-1305244065);
        float value = selectByTheme(1.0f, 0.87f, composer);
        composer.endGroup();
        return value;
    }

    public static double toSeconds(long length) {
        return length / 1000.0;
    }

    /**
     * The startGroup and endGroup calls must stay paired around both consume calls so group
     * nesting balances; a luminance of exactly 0.5 yields contrastingAlpha in either theme.
     */
    public static float selectByTheme(float matchingAlpha, float contrastingAlpha, GroupComposer composer) {
        composer.startGroup(-1499253717);
        long contentColor = ((Scales) composer.consume(ContentLocals.color)).value;
        // light theme with bright content, or dark theme with dark content, gets the first value
        float value = (((ThemeColors) composer.consume(ThemeLocals.colors)).isLight()
                ? !(FloatMath.luminance(contentColor) > 0.5)
                : !(FloatMath.luminance(contentColor) < 0.5)) ? contrastingAlpha : matchingAlpha;
        composer.endGroup();
        return value;
    }

    /**
     * Subtracts pixelCount from both packed coordinates, clamping each at zero: origin (5, 2) with
     * pixelCount 3 gives (2, 0).
     */
    public static final long shrinkOffsetRect(long origin, float pixelCount) {
        return ImageLoader.pack(Math.max(0.0f, FloatPair.first(origin) - pixelCount), Math.max(0.0f, FloatPair.second(origin) - pixelCount));
    }

    /**
     * Adds x and y limb by limb into z; a carry out of limb 7, or a sum at or above negPLimbs,
     * gets a single addWord(8, 977, z) correction.
     */
    public static void addAndReduce(int[] x, int[] y, int[] z) {
        if (DaoBase.addWithCarry(x, y, z) != 0 || (z[7] == -1 && DaoBase.isGreaterOrEqual(z, negPLimbs))) {
            DaoBase.addWord(8, 977, z);
        }
    }

    /**
     * Adds y times 2^32 + 977 to x: 977·y lands on limb 0 and y on limb 1, with the carry rippled
     * through limb 2 and, if still nonzero, from limb 3 upward by incrementAt.
     */
    public static void addSmallAndReduce(int[] x, int y) {
        if (y != 0) {
            long xy = ((long) y) & 0xFFFFFFFFL;
            long c = ((long) 977) & 0xFFFFFFFFL;
            c *= xy;
            c += ((long) x[0]) & 0xFFFFFFFFL;
            x[0] = (int) c;
            c >>>= 32;
            c += xy;
            c += ((long) x[1]) & 0xFFFFFFFFL;
            x[1] = (int) c;
            c >>>= 32;
            c += (((long) x[2]) & 0xFFFFFFFFL);
            x[2] = (int) c;
            c >>>= 32;
            // If that increment carries out of limb 7, the wrapped value gets its one correction
            // and the method returns without the bound check below.
            if (c != 0 && DaoBase.incrementAt(8, 3, x) != 0) {
                DaoBase.addWord(8, 977, x);
                return;
            }
        }
        if (x[7] == -1 && DaoBase.isGreaterOrEqual(x, negPLimbs)) {
            DaoBase.addWord(8, 977, x);
        }
    }

    /**
     * A fresh 16-limb buffer per call holds the full product, so the method keeps no shared state
     * between calls.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[16];
        DaoBase.multiplyWide(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Folds the high eight limbs into the low eight: each xx[8+i] is added times 977 at limb i and
     * once more at limb i+1, the multiply by 2^32 + 977 noted below. The carry left after limb 7
     * is then split into 32-bit halves t0 and t1 and folded in the same way.
     */
    public static void reduce(int[] xx, int[] z) {
        long m = ((long) 977) & 0xFFFFFFFFL;
        long xx8 = ((long) xx[8]) & 0xFFFFFFFFL;
        long c = m * xx8;
        c += ((long) xx[0]) & 0xFFFFFFFFL;
        z[0] = (int) c;
        c >>>= 32;
        long xx9 = ((long) xx[9]) & 0xFFFFFFFFL;
        c += xx9 * m;
        c += xx8;
        c += ((long) xx[1]) & 0xFFFFFFFFL;
        z[1] = (int) c;
        c >>>= 32;
        long xx10 = ((long) xx[10]) & 0xFFFFFFFFL;
        c += xx10 * m;
        c += xx9;
        c += ((long) xx[2]) & 0xFFFFFFFFL;
        z[2] = (int) c;
        c >>>= 32;
        long xx11 = ((long) xx[11]) & 0xFFFFFFFFL;
        c += xx11 * m;
        c += xx10;
        c += ((long) xx[3]) & 0xFFFFFFFFL;
        z[3] = (int) c;
        c >>>= 32;
        long xx12 = ((long) xx[12]) & 0xFFFFFFFFL;
        c += xx12 * m;
        c += xx11;
        c += ((long) xx[4]) & 0xFFFFFFFFL;
        z[4] = (int) c;
        c >>>= 32;
        long xx13 = ((long) xx[13]) & 0xFFFFFFFFL;
        c += xx13 * m;
        c += xx12;
        c += ((long) xx[5]) & 0xFFFFFFFFL;
        z[5] = (int) c;
        c >>>= 32;
        long xx14 = ((long) xx[14]) & 0xFFFFFFFFL;
        c += xx14 * m;
        c += xx13;
        c += ((long) xx[6]) & 0xFFFFFFFFL;
        z[6] = (int) c;
        c >>>= 32;
        long xx15 = ((long) xx[15]) & 0xFFFFFFFFL;
        c += xx15 * m;
        c += xx14;
        c += ((long) xx[7]) & 0xFFFFFFFFL;
        z[7] = (int) c;
        c >>>= 32;
        c += xx15;
        // fold the remaining high part back in, multiplied by 2^32 + 977
        long t0 = c & 0xFFFFFFFFL;
        long t1 = c >>> 32;
        c = m * t0;
        c += ((long) z[0]) & 0xffffffffL;
        z[0] = (int) c;
        c >>>= 32;
        c += m * t1;
        c += t0;
        c += ((long) z[1]) & 0xffffffffL;
        z[1] = (int) c;
        c >>>= 32;
        c += t1;
        c += ((long) z[2]) & 0xffffffffL;
        z[2] = (int) c;
        c >>>= 32;
        c += ((long) z[3]) & 0xffffffffL;
        z[3] = (int) c;
        c >>>= 32;
        // A remaining carry ripples upward from limb 4; overflow past limb 7, or a result at or
        // above negPLimbs, triggers the last addWord correction.
        if (((c != 0) && (DaoBase.incrementAt(8, 4, z) != 0))
                || (z[7] == -1 && DaoBase.isGreaterOrEqual(z, negPLimbs))) {
            DaoBase.addWord(8, 977, z);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] tt = new int[16];
        DaoBase.squareWide(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares count times with a reduce after each, so z receives x^(2^count): count 3 gives x^8.
     * A count of 0 or less still does one squaring, since the decrement is tested only after the
     * first reduce.
     */
    public static void squareRepeated(int count, int[] x, int[] z) {
        int[] tt = new int[16];
        DaoBase.squareWide(x, tt);
        while (true) {
            reduce(tt, z);
            if (--count <= 0) {
                return;
            }
            DaoBase.squareWide(z, tt);
        }
    }

    /**
     * Rounds to the nearest millisecond: 0.0016 s gives 2.
     */
    public static long toMillis(double number) {
        return Math.round(number * 1000.0);
    }

    /**
     * Element rule: valid indices run from 0 to size - 1.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Position rule: size itself is also accepted, as the slot after the last element.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Checks a half-open range [start, end); bounds are tested before order, so start 2, end 9,
     * size 8 throws IndexOutOfBoundsException, while start 5, end 2, size 8 throws
     * IllegalArgumentException.
     */
    public static final void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException(StringUtils.newBuilder("fromIndex: ", start, ", toIndex: ", end, ", size: ").append(size)
                    .toString());
        } else if (start > end) {
            throw new IllegalArgumentException(Strings.concat("fromIndex: ", start, " > toIndex: ", end));
        }
    }
}
