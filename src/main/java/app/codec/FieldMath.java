/*
 * Provides static helpers behind one class: arithmetic modulo the prime 2^160 - 2^32 - 21389 on
 * five 32-bit limbs, arithmetic in a degree-233 binary field on four 64-bit words, branch-free
 * Base64url character mapping, a DataMatrix-style encodation look-ahead, byte escaping, binary
 * searches, and Android and coroutine glue. Prime-field multiply and square build a ten-limb
 * product through ApiComponent, and reduce folds it back to five limbs. Binary-field multiply
 * splits operands into 59-bit limbs, multiplies them carry-lessly, repacks the eight-word product
 * and passes it to reducePoly. The arithmetic methods write into caller-supplied arrays. The
 * static state counter is shared: getInstance reads and updates it, and guard reads it to decide
 * whether to throw.
 */
package app.codec;

import android.util.Log;

import app.ui.observers.OtpFragment;
import app.util.event.ResultHolder;
import bytes.ByteSequence;
import callbacks.Callback2;
import collections.RepeatedList;
import colors.Scales;
import constructors.SetSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import functions.Block;
import intrinsics.Checks;
import intrinsics.FloatMath;
import intrinsics.Lambdas;
import platform.Throwables;
import polyfield.LongFieldOps;
import scopes.ContextScope;
import segments.SegmentTable;
import serializers.ProtoMessage;
import suppliers.Defaults;
import suppliers.Mapper;
import suspension.CoroutineSingletons;
import tasks.Listener;
import threading.ThreadContext;
import transform.Function;
import wrappers.RepeatedWrapper;

import com.google.android.gms.internal.measurement.zznn;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The interface members apply, onSuccess, create and get are instance methods with no link to the
 * static helpers.
 */
public final class FieldMath implements Mapper, Listener, SetSupplier, Function {
    /**
     * Set by getInstance on its first successful call; it is a different object from INSTANCE.
     */
    public static FieldMath instance;
    // Counter mixed by the obfuscated control-flow checks.
    public static int state = 1;
    public static Callback2 callback;
    public static FloatMath floatMath;
    public static final FieldMath INSTANCE = new FieldMath();
    // Five 32-bit limbs of the prime field modulus, least significant first.
    public static final int[] FIELD_MODULUS = {-21389, -2, -1, -1, -1};
    public static final int[] ORDER_LIMBS = {457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1};
    /**
     * These are the low seven words of 2^320 - ORDER_LIMBS, formed limb by limb as -a0 then ~ai:
     * ~42778 = -42779, ~1 = -2, ~(-3) = 2. Words 7 to 9 of that negation are zero, so adding these
     * seven words modulo 2^320 subtracts ORDER_LIMBS.
     */
    public static final int[] NEG_ORDER_LIMBS = {-457489321, -42779, -2, -1, -1, 42777, 2};
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Adds x times (2^32 + 21389) into the five-limb z, which folds a carry word worth x * 2^160
     * back in, because 2^160 is congruent to 2^32 + 21389 modulo p. The 21389 * x part goes into
     * word 0 and the x * 2^32 part into word 1, and carries ripple upward. For x = 0 nothing is
     * added, but the range check at the end still runs.
     */
    public static void addScaledModulus(int[] z, int x) {
        if (x != 0) {
            long xx = x & 0xffffffffL;
            long sum0 = (21389 & 0xffffffffL) * xx + (z[0] & 0xffffffffL) + 0L;
            z[0] = (int) sum0;
            long sum1 = xx + (z[1] & 0xffffffffL) + (sum0 >>> 32);
            z[1] = (int) sum1;
            long sum2 = (sum1 >>> 32) + (0xffffffffL & z[2]);
            z[2] = (int) sum2;
            // A carry out of word 2 is pushed up from word 3. If it also runs off the top of the
            // 160 bits, the value wrapped, and the add33To correction is applied once.
            if ((sum2 >>> 32 != 0L ? ApiComponent.incrementAt(5, 3, z) : 0) != 0) {
                ApiComponent.add33To(5, 21389, z);
                return;
            }
        }
        // Without overflow, z can still lie in [p, 2^160). That requires the top limb to be all
        // ones, so the cheap z[4] test avoids the full comparison otherwise.
        if (z[4] != -1 || !ApiComponent.gte(z, FIELD_MODULUS)) {
            return;
        }
        ApiComponent.add33To(5, 21389, z);
    }

    /**
     * Returns the first index below segments.length whose directory entry is at least pos + 1,
     * which is the same as greater than pos. Example: directory {3, 7, 10} with pos 5 searches for
     * 6. The probes are mid 1 (7 > 6, so high becomes 0) and mid 0 (3 < 6, so low becomes 1), and
     * the result is 1. pos 6 finds 7 at index 1, pos 7 gives 2, and a pos past every entry gives
     * segments.length.
     */
    public static final int segment(SegmentTable $this$segment, int pos) {
        Checks.checkNotNullParameter($this$segment, "$this$segment");
        int[] directory = $this$segment.directory;
        int value = pos + 1;
        int low = 0;
        int length = $this$segment.segments.length;
        Checks.checkNotNullParameter(directory, "$this$binarySearch");
        int high = length - 1;
        while (true) {
            int mid;
            if (low <= high) {
                mid = low + high >>> 1;
                int midValue = directory[mid];
                if (midValue < value) {
                    low = mid + 1;
                    continue;
                }
                if (midValue > value) {
                    high = mid - 1;
                    continue;
                }
            } else {
                // The -low - 1 here and the ~ on the return cancel out, so a miss returns low
                // itself.
                mid = -low - 1;
            }
            return mid < 0 ? ~mid : mid;
        }
    }

    /**
     * LongFieldOps.expand fills the eight-word tt from the four words of x, and reducePoly folds
     * tt back into z.
     */
    public static void squarePoly(long[] x, long[] z) {
        long[] tt = new long[8];
        LongFieldOps.expand(4, x, tt);
        reducePoly(tt, z);
    }

    /**
     * Squares x n times in a row, reusing tt and feeding each reduced z back through expand. n is
     * checked only after the first pass, so n of 0 or less still squares once. z may be the same
     * array as x, because x is read only before the first reduce.
     */
    public static void squareNPoly(long[] x, long[] z, int n) {
        long[] tt = new long[8];
        LongFieldOps.expand(4, x, tt);
        while (true) {
            reducePoly(tt, z);
            if (--n <= 0) {
                return;
            }
            LongFieldOps.expand(4, z, tt);
        }
    }

    public static final String stackTraceString(Exception exception) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        exception.printStackTrace(pw);
        // The flush moves anything the PrintWriter buffered into the StringWriter before its text
        // is read.
        pw.flush();
        String text = sw.toString();
        Checks.checkNotNullExpressionValue(text, "sw.toString()");
        return text;
    }

    /**
     * Rounds half up to one decimal place. max is always 1, so scale is 10 and the first branch of
     * the return is the one taken. Example: 2.36 scales to 23.6, truncates to 23 and leaves 0.6,
     * so the result is 24 / 10 = 2.4. 2.34 gives 2.3.
     */
    public static final String formatRounded(float f) {
        int max = Math.max(1, 0);
        float scale = (float) Math.pow(10.0F, max);
        float scaled = f * scale;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / scale;
        return max > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Runs block on the current thread with the context's thread elements installed.
     * updateThreadContext returns the previous values, and the finally restores them even when
     * block throws. block receives value and a ContextScope over continuation. If block suspends,
     * the COROUTINE_SUSPENDED marker is passed back so the caller suspends too.
     */
    public static final Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Block block, Continuation continuation) {
        Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
        Object result;
        try {
            ContextScope scope = new ContextScope<>(continuation, context);
            Lambdas.beforeCheckcastToFunctionOfArity(2, block);
            result = block.invoke(value, scope);
        } finally {
            ThreadContext.restoreThreadContext(context, oldValue);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Checks.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }

    /**
     * Composites color at alpha over background, draws foreground over that result, adds 0.05 to
     * each luminance, and divides the larger by the smaller. The result is at least 1, and the
     * offset keeps it finite when a luminance is 0. Luminances of 1 and 0 give 1.05 / 0.05 = 21.
     */
    public static final float maxMinRatio(long color, float alpha, long foreground, long background) {
        long composite = FloatMath.compositeOver(Scales.copyWithAlpha(color, alpha), background);
        float first = FloatMath.luminance(FloatMath.compositeOver(foreground, composite)) + 0.05F;
        float second = FloatMath.luminance(composite) + 0.05F;
        return Math.max(first, second) / Math.min(first, second);
    }

    /**
     * Lazily creates and returns the instance field; synchronized so that concurrent first calls
     * create only one object. The bit arithmetic reduces to state + 89 on entry and state + 81 on
     * exit. The body runs only when state + 89 is even and returns only when state + 81 is even;
     * otherwise throw null raises NullPointerException. From the initial state 1, 90 is even, so
     * state becomes (90 + 45) % 128 = 7. Then 88 is even and the instance is returned.
     */
    public static synchronized FieldMath getInstance() {
        int current = FieldMath.state;
        int masked = current & 0x59;
        int combined = -(-(current | 0x59));
        int one = 1;
        int next = ((masked | combined) << 1) - (combined ^ masked);
        int reduced = next % 128;
        if ((next % 2 != 0 ? 19 : 16) != 19) {
            if (instance == null) {
                instance = new FieldMath();
                int low = reduced & 0x2d;
                int sum = low + (reduced ^ 0x2d | low);
                // This is the only write to state in this class, and it happens only on the call
                // that creates the instance. Later calls leave state at 7.
                FieldMath.state = sum % 128;
                int parity = sum % 2;
            }
            FieldMath result = instance;
            int updated = FieldMath.state;
            int mixed = updated ^ 0x51;
            int shifted = (updated & 0x51) << 1;
            int check = ((mixed | shifted) << 1) - (shifted ^ mixed);
            int checkReduced = check % 128;
            if ((check % 2 != 0 ? 0 : one) != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes every index of the copy from source.valueAt, so each slot holds the source's value
     * whatever copy() left there. The loop runs copy.size() times over the same indices in source.
     * An empty copy is returned untouched.
     */
    public static final RepeatedList copyOf(RepeatedList source) {
        Checks.checkNotNullParameter(source, "<this>");
        RepeatedList copy = source.copy();
        int index = 0;
        int size = copy.size();
        if (size > 0) {
            while (true) {
                int next = index + 1;
                copy.setValueAt(index, source.valueAt(index));
                if (next >= size) {
                    return copy;
                }
                index = next;
            }
        }
        return copy;
    }

    // Constant-time mapping of a 6-bit value to its URL-safe Base64 character.
    public static byte toBase64UrlChar(int value) {
        // lt, gt and eq return 1 or 0 without branching. For a value in 0..63 exactly one of the
        // five flags is 1: 0 to 25 upper, 26 to 51 lower, 52 to 61 digit, and 62 and 63 the two
        // symbols.
        int isUpper = lt(value, 26);
        int isLower = gt(value, 25) & lt(value, 52);
        int isDigit = gt(value, 51) & lt(value, 62);
        int isDash = eq(value, 62);
        int isUnderscore = eq(value, 63);
        // Every candidate is computed for every input, and only the flagged one survives. Example:
        // 27 gives lower = 27 - 26 + 97 = 98, which is 'b'.
        int upper = value + 0 + 65;
        int lower = value - 26 + 97;
        int digit = value - 52 + 48;
        // flag - 1 is 0 when the flag is 1 and all ones when it is 0. So (flag - 1 & candidate) ^
        // candidate yields the candidate or 0, and the ORs keep the single selected one. 0x2d is
        // '-' and 0x5f is '_'. A value above 63 sets no flag and maps to 0.
        return (byte) (digit ^ (0 ^ digit) & isDigit - 1 | (isUpper - 1 & (0 ^ upper) ^ upper | isLower - 1 & (0 ^ lower) ^ lower) | isDash - 1 & 0x2d ^ 0x2d
                | isUnderscore - 1 & 0x5f ^ 0x5f);
    }

    /**
     * Quote, apostrophe and backslash get a backslash. Bytes 7 to 13 get letter escapes, bytes 32
     * to 126 pass through as single chars, and any other byte becomes a backslash plus three octal
     * digits. The builder is presized to the input length.
     */
    public static String escapeBytes(ByteSequence input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    if (b >= 32 && b <= 126) {
                                        builder.append((char) b);
                                        break;
                                    }
                                    // Non-printable bytes become three-digit octal escapes.
                                    builder.append('\\');
                                    // The masks read the low eight bits of the sign-extended int,
                                    // so a negative byte prints as its unsigned octal value. -1
                                    // (0xFF) gives 3, 7, 7, and 0 gives 000. Two bits suffice for
                                    // the first digit because eight bits reach at most 377 octal.
                                    builder.append((char) ((b >>> 6 & 3) + 48));
                                    builder.append((char) ((b >>> 3 & 7) + 48));
                                    builder.append((char) ((b & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Ceils the first six costs into intCharCounts, returns the smallest, and marks in mins every
     * index equal to it. A new, smaller value clears the earlier marks. Example: {1.5, 2, 2, 3,
     * 2.1, 4} ceils to {2, 2, 2, 3, 3, 4}, so it returns 2 with mins {1, 1, 1, 0, 0, 0}. Both
     * arrays need at least six entries.
     */
    public static int findMinimums(float[] charCounts, int[] intCharCounts, byte[] mins) {
        Arrays.fill(mins, (byte) 0);
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int current = (int) Math.ceil(charCounts[i]);
            intCharCounts[i] = current;
            if (min > current) {
                Arrays.fill(mins, (byte) 0);
                min = current;
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    /**
     * Always throws. The message shows the char and its code as four hex digits.
     */
    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        // A char's hex form has one to four digits, so the zero prefix taken from "0000" is 3 to 0
        // long. Example: 'é' (0xe9) gives "00e9".
        String padded = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")");
    }

    // Picks the encodation mode that is cheapest for the characters ahead of startPos.
    public static int lookAheadTest(String msg, int startPos, int currentMode) {
        if (startPos >= msg.length()) {
            return currentMode;
        }
        float[] charCounts;
        // Indices follow the names used below: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base
        // 256. Costs start at the price of switching. From mode 0, every other mode costs 1 and
        // Base 256 costs 1.25. From another mode, ASCII costs 1, the rest 2 or 2.25, and the
        // current mode 0.
        if (currentMode == 0) {
            charCounts = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
        } else {
            charCounts = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
            charCounts[currentMode] = 0.0F;
        }
        int charsProcessed = 0;
        while (true) {
            int index = startPos + charsProcessed;
            // At the end of the message, ties are settled in a fixed order. ASCII wins if it
            // reaches the minimum at all. Then Base 256, EDIFACT, Text and X12 each win only when
            // that mode alone is cheapest, and C40 is the fallback.
            if (index == msg.length()) {
                byte[] mins = new byte[6];
                int[] intCharCounts = new int[6];
                int min = findMinimums(charCounts, intCharCounts, mins);
                int minCount = 0;
                for (int i = 0; i < 6; i++) {
                    minCount += mins[i];
                }
                if (intCharCounts[0] == min) {
                    return 0;
                }
                if (minCount == 1 && mins[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && mins[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && mins[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && mins[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char c = msg.charAt(index);
            charsProcessed++;
            // Each digit adds 0.5 to ASCII, since two digits share one unit. Any other char first
            // rounds a pending half up, then adds 2 for chars 128 to 255 and 1 otherwise. Example:
            // "1A" from mode 0 goes 0, then 0.5, then ceil to 1 plus 1 = 2.
            if ((c >= '0' && c <= '9' ? 1 : 0) != 0) {
                charCounts[0] += 0.5F;
            } else if (isExtendedAscii(c)) {
                charCounts[0] = (charCounts[0] = (float) Math.ceil(charCounts[0])) + 2.0F;
            } else {
                charCounts[0] = (charCounts[0] = (float) Math.ceil(charCounts[0])) + 1.0F;
            }
            // C40 and Text charge 2/3 for space, digits and their letter case, 8/3 for chars 128
            // to 255, and 4/3 for anything else. X12 and EDIFACT follow the same pattern with
            // their own sets and prices.
            if ((c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z') ? 0 : 1) != 0) {
                charCounts[1] += 0.6666667F;
            } else if (isExtendedAscii(c)) {
                charCounts[1] += 2.6666667F;
            } else {
                charCounts[1] += 1.3333334F;
            }
            if ((c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z') ? 0 : 1) != 0) {
                charCounts[2] += 0.6666667F;
            } else if (isExtendedAscii(c)) {
                charCounts[2] += 2.6666667F;
            } else {
                charCounts[2] += 1.3333334F;
            }
            if (isNativeX12(c)) {
                charCounts[3] += 0.6666667F;
            } else if (isExtendedAscii(c)) {
                charCounts[3] += 4.3333335F;
            } else {
                charCounts[3] += 3.3333333F;
            }
            if ((c >= ' ' && c <= '^' ? 1 : 0) != 0) {
                charCounts[4] += 0.75F;
            } else if (isExtendedAscii(c)) {
                charCounts[4] += 4.25F;
            } else {
                charCounts[4] += 3.25F;
            }
            charCounts[5] += 1.0F;
            // From the fourth char on, a decision can be made early; without one, the loop reads
            // the next char.
            if (charsProcessed >= 4) {
                int[] intCharCounts = new int[6];
                byte[] mins = new byte[6];
                findMinimums(charCounts, intCharCounts, mins);
                int minCount = 0;
                for (int i = 0; i < 6; i++) {
                    minCount += mins[i];
                }
                int asciiCount = intCharCounts[0];
                int base256Count = intCharCounts[5];
                // Example: "1234" from mode 0 costs ASCII 2, C40 1 + 4 * 2/3 which ceils to 4,
                // Text 4, X12 4, EDIFACT 1 + 3 = 4, and Base 256 5. ASCII is strictly lowest, so 0
                // is returned.
                if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2] && asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]) {
                    return 0;
                }
                // Base 256 (return 5 below) is chosen when it is strictly cheaper than ASCII, or
                // when none of C40, Text, X12 or EDIFACT reaches the minimum.
                if (base256Count >= asciiCount) {
                    byte c40Min = mins[1];
                    byte textMin = mins[2];
                    byte x12Min = mins[3];
                    byte edifactMin = mins[4];
                    if (c40Min + textMin + x12Min + edifactMin != 0) {
                        if (minCount == 1 && edifactMin > 0) {
                            return 4;
                        }
                        if (minCount == 1 && textMin > 0) {
                            return 2;
                        }
                        if (minCount == 1 && x12Min > 0) {
                            return 3;
                        }
                        int c40Count = intCharCounts[1];
                        int c40Next = c40Count + 1;
                        // C40 needs to stay strictly below ASCII, Base 256, EDIFACT and Text even
                        // after one more unit, and it must not cost more than X12.
                        if (c40Next < asciiCount && c40Next < base256Count && c40Next < intCharCounts[4] && c40Next < intCharCounts[2]) {
                            int x12Count = intCharCounts[3];
                            if (c40Count < x12Count) {
                                return 1;
                            }
                            if (c40Count == x12Count) {
                                // On a C40/X12 tie, an X12-only char (CR, '*' or '>') found before
                                // any non-X12 char selects X12; otherwise C40 is chosen.
                                for (int i = startPos + charsProcessed + 1; i < msg.length(); i++) {
                                    char next = msg.charAt(i);
                                    if ((next != '\r' && next != '*' && next != '>' ? 0 : 1) != 0) {
                                        return 3;
                                    }
                                    if (!isNativeX12(next)) {
                                        break;
                                    }
                                }
                                return 1;
                            }
                        }
                        continue;
                    }
                }
                return 5;
            }
        }
    }

    public static void negate(int[] x, int[] z) {
        // bits is 0 only for a zero input. bits >>> 1 | bits & 1 is non-negative, and nonzero
        // exactly when bits is nonzero, so subtracting 1 and shifting the sign down gives -1 only
        // for zero. Example: bits 0x80000000 gives 0x40000000 - 1, with sign 0. Both branches do
        // one five-limb subtraction.
        int bits = 0;
        for (int i = 0; i < 5; i++) {
            bits |= x[i];
        }
        // Zero input maps to zero, anything else to modulus - x.
        if ((bits >>> 1 | bits & 1) - 1 >> 31 != 0) {
            int[] modulus = FIELD_MODULUS;
            ApiComponent.subtract(modulus, modulus, z);
        } else {
            ApiComponent.subtract(FIELD_MODULUS, x, z);
        }
    }

    /**
     * The FIELD_MODULUS limbs give p = 2^160 - 2^32 - 21389, so 2^160 is congruent to 2^32 +
     * 21389. In the first pass, each high limb xx[5 + i] adds 21389 times itself into word i and
     * itself into word i + 1. Carries are held in the upper half of each long.
     */
    public static void reduce(int[] xx, int[] z) {
        long pInv = 21389 & 0xffffffffL;
        long xx5 = xx[5] & 0xffffffffL;
        long c0 = pInv * xx5 + (xx[0] & 0xffffffffL) + 0L;
        int z0 = z[0] = (int) c0;
        long xx6 = xx[6] & 0xffffffffL;
        long c1 = pInv * xx6 + xx5 + (xx[1] & 0xffffffffL) + (c0 >>> 32);
        int z1 = z[1] = (int) c1;
        long xx7 = xx[7] & 0xffffffffL;
        long c2 = pInv * xx7 + xx6 + (xx[2] & 0xffffffffL) + (c1 >>> 32);
        int z2 = z[2] = (int) c2;
        long xx8 = xx[8] & 0xffffffffL;
        long c3 = pInv * xx8 + xx7 + (xx[3] & 0xffffffffL) + (c2 >>> 32);
        int z3 = z[3] = (int) c3;
        long xx9 = xx[9] & 0xffffffffL;
        long c4 = pInv * xx9 + xx8 + (xx[4] & 0xffffffffL) + (c3 >>> 32);
        z[4] = (int) c4;
        // The remainder above word 4 is the last carry plus xx[9], and it is below 2^33. A shorter
        // second fold handles it the same way: 21389 times its low 32 bits goes into word 0, and
        // the rest goes into words 1 and 2.
        long high = (c4 >>> 32) + xx9;
        long highLow = high & 0xffffffffL;
        long d0 = pInv * highLow + (z0 & 0xffffffffL) + 0L;
        z[0] = (int) d0;
        long highHigh = high >>> 32;
        long d1 = pInv * highHigh + highLow + (z1 & 0xffffffffL) + (d0 >>> 32);
        z[1] = (int) d1;
        long d2 = highHigh + (z2 & 0xffffffffL) + (d1 >>> 32);
        z[2] = (int) d2;
        long d3 = (d2 >>> 32) + (z3 & 0xffffffffL);
        z[3] = (int) d3;
        // A carry off word 3 is pushed into word 4. If that runs off the top, or the result lies
        // in [p, 2^160), the correction with the 21389 constant is applied once.
        if ((d3 >>> 32 == 0L ? 0 : ApiComponent.incrementAt(5, 4, z)) != 0 || z[4] == -1 && ApiComponent.gte(z, FIELD_MODULUS)) {
            ApiComponent.add33To(5, 21389, z);
        }
    }

    @Override
    public Object apply(Object input) {
        // The input must be a List, or the cast throws ClassCastException.
        List list = (List) input;
        return new ResultHolder<>(list);
    }

    @Override
    public void onSuccess(Object result) {
        Log.d(OtpFragment.TAG, "Successfully started retriever");
    }

    /**
     * Reduces an eight-word carry-less product to four words of 233 bits, folding high bits by
     * x^233 = x^74 + 1. Bit k of xx[7] (degree 448 + k) reappears at degree 215 + k, which is word
     * 3 bit 23 + k, and at degree 289 + k, which is word 4 bit 33 + k. Those are the x7 << 23 and
     * x7 << 33 terms. Words are folded from the top down, so each step sees earlier contributions.
     */
    public static void reducePoly(long[] xx, long[] z) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];
        long x7 = xx[7];
        long t5 = x5 ^ x7 >>> 31;
        long t4 = x4 ^ (x7 >>> 41 ^ x7 << 33) ^ x6 >>> 31;
        long t3 = x3 ^ x7 << 23 ^ (x6 >>> 41 ^ x6 << 33) ^ t5 >>> 31;
        // top holds the bits of t3 at degree 233 and above. They are added at bit 0 and, shifted
        // by 10, at bit 74 in word 1.
        long top = t3 >>> 41;
        z[0] = x0 ^ t4 << 23 ^ top;
        z[1] = top << 10 ^ (x1 ^ t5 << 23 ^ (t4 >>> 41 ^ t4 << 33));
        z[2] = x2 ^ x6 << 23 ^ (t5 >>> 41 ^ t5 << 33) ^ t4 >>> 31;
        // Keeps 41 bits of word 3, since 3 * 64 + 41 = 233.
        z[3] = 0x1ffffffffffL & t3;
    }

    /**
     * tt is fresh on every call, so z may be the same array as x.
     */
    public static void square(int[] x, int[] z) {
        int[] tt = new int[10];
        ApiComponent.square(x, tt);
        reduce(tt, z);
    }

    /**
     * As in squareNPoly, n of 0 or less still squares once, and z may be the same array as x.
     */
    public static void squareN(int n, int[] x, int[] z) {
        int[] tt = new int[10];
        ApiComponent.square(x, tt);
        while (true) {
            reduce(tt, z);
            if (--n <= 0) {
                return;
            }
            ApiComponent.square(z, tt);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        // A borrow means x - y wrapped below zero, and the sub33From call with 21389 is the
        // correction for that wrap.
        if (ApiComponent.subtract(x, y, z) != 0) {
            ApiComponent.sub33From(5, 21389, z);
        }
    }

    /**
     * For an int, the shift count 63 is taken mod 32, so this shifts by 31. ~diff & (diff - 1) has
     * its sign bit set only when diff is 0 (the value is then -1). A negative diff clears the sign
     * through ~diff, and a positive diff clears it through diff - 1.
     */
    public static int eq(int x, int y) {
        int diff = x ^ y;
        return (~diff & diff - 1) >>> 63;
    }

    /**
     * Gives 1 when x > y and 0 otherwise. Widening y to long keeps y - x from overflowing, and the
     * sign bit is the answer. Example: x = 5, y = 3 gives -2, so the result is 1.
     */
    public static int gt(int x, int y) {
        return (int) ((long) y - x >>> 63);
    }

    /**
     * Gives 1 when x < y and 0 otherwise, using the same widened subtraction with the operands
     * swapped.
     */
    public static int lt(int x, int y) {
        return (int) ((long) x - y >>> 63);
    }

    /**
     * Binary-field addition is XOR, so zz may be the same array as either input.
     */
    public static void addExtPoly(long[] xx, long[] yy, long[] zz) {
        zz[0] = xx[0] ^ yy[0];
        zz[1] = xx[1] ^ yy[1];
        zz[2] = xx[2] ^ yy[2];
        zz[3] = xx[3] ^ yy[3];
        zz[4] = xx[4] ^ yy[4];
        zz[5] = xx[5] ^ yy[5];
        zz[6] = xx[6] ^ yy[6];
        long x7 = xx[7];
        zz[7] = yy[7] ^ x7;
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Checks.checkNotNullParameter(throwable, "<this>");
        Checks.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed rejects a throwable suppressing itself with
        // IllegalArgumentException, so that case is skipped.
        if (throwable != exception) {
            Throwables.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }

    /**
     * Searches the first size entries, which must be sorted ascending. A hit returns its index
     * (any one of several equal entries), and a miss returns ~insertionPoint. Example: {2, 5, 9}
     * with value 6 ends with low 2 and returns -3, and size 0 returns -1. The >>> 1 halves the sum
     * as unsigned, so an overflowing sum still gives the right midpoint.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                mid++;
                low = mid;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            mid--;
            high = mid;
        }
        return ~low;
    }

    /**
     * Same search and return rules over long entries.
     */
    public static int binarySearch(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                mid++;
                low = mid;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            mid--;
            high = mid;
        }
        return ~low;
    }

    /**
     * Reads state without changing it. The arithmetic comes to state + 109. When that is odd,
     * meaning state is even, the division by zero raises ArithmeticException, which is rethrown.
     * With getInstance's state of 7, 116 is even and nothing happens.
     */
    public static void guard() {
        int current = FieldMath.state;
        int next = ((current | 0x6d) << 1) - (current ^ 0x6d);
        int reduced = next % 128;
        if ((next % 2 != 0 ? 69 : 92) != 92) {
            try {
                int unused = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static final ProtoMessage getNullable(ProtoMessage serializer) {
        Checks.checkNotNullParameter(serializer, "<this>");
        // A serializer whose descriptor already allows null is returned as is, so it is never
        // wrapped twice.
        return !serializer.getDescriptor().isNullable() ? new RepeatedWrapper<>(serializer) : serializer;
    }

    // Splits four 64-bit words into 59-bit limbs.
    public static void expandPoly(long[] x, long[] z) {
        // 59-bit limbs leave room in multiplyWordPoly: y times a 3-bit window needs 61 bits, and
        // shifting the upper window by 3 fills exactly 64.
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        z[0] = x0 & 0x7ffffffffffffffL;
        z[1] = (x0 >>> 59 ^ x1 << 5) & 0x7ffffffffffffffL;
        z[2] = (x1 >>> 54 ^ x2 << 10) & 0x7ffffffffffffffL;
        // The last limb takes bits 177 and up without a mask. For x[3] below 2^41 that is 56 bits.
        z[3] = x2 >>> 49 ^ x3 << 15;
    }

    /**
     * Computes the carry-less product of two four-word values into eight words. Both operands are
     * split into 59-bit limbs and multiplied with two levels of Karatsuba-style combining, so nine
     * word products replace sixteen. The result is built at 59-bit spacing and repacked into
     * 64-bit words at the end.
     */
    public static void multiplyExtPoly(long[] x, long[] y, long[] zz) {
        long[] xs = new long[4];
        long[] ys = new long[4];
        expandPoly(x, xs);
        expandPoly(y, ys);
        // table[0] stays 0 from allocation, and multiplyWordPoly never writes it; that 0 is the
        // product for a zero window.
        long[] table = new long[8];
        multiplyWordPoly(table, xs[0], ys[0], zz, 0);
        multiplyWordPoly(table, xs[1], ys[1], zz, 1);
        multiplyWordPoly(table, xs[2], ys[2], zz, 2);
        multiplyWordPoly(table, xs[3], ys[3], zz, 3);
        int previous;
        for (int i = 5; i > 0; i = previous) {
            long word = zz[i];
            previous = i - 1;
            zz[i] = word ^ zz[previous];
        }
        multiplyWordPoly(table, xs[0] ^ xs[1], ys[0] ^ ys[1], zz, 1);
        multiplyWordPoly(table, xs[2] ^ xs[3], ys[2] ^ ys[3], zz, 3);
        for (int i = 7; i > 1; i--) {
            zz[i] ^= zz[i - 2];
        }
        long xLow = xs[0] ^ xs[2];
        long xHigh = xs[1] ^ xs[3];
        long yLow = ys[0] ^ ys[2];
        long yHigh = ys[1] ^ ys[3];
        // The second level uses the XORed halves: their product goes in at offset 3, and the two
        // half products kept in middle are folded into words 2 to 5.
        multiplyWordPoly(table, xLow ^ xHigh, yLow ^ yHigh, zz, 3);
        long[] middle = new long[3];
        multiplyWordPoly(table, xLow, yLow, middle, 0);
        multiplyWordPoly(table, xHigh, yHigh, middle, 1);
        long m0 = middle[0];
        long m1 = middle[1];
        long m2 = middle[2];
        long z2 = zz[2] ^ m0;
        zz[2] = z2;
        long z3 = m0 ^ m1 ^ zz[3];
        zz[3] = z3;
        long z4 = m1 ^ m2 ^ zz[4];
        zz[4] = z4;
        long z5 = m2 ^ zz[5];
        zz[5] = z5;
        long z0 = zz[0];
        long z1 = zz[1];
        long z6 = zz[6];
        long z7 = zz[7];
        // Word i of the limb layout starts at bit 59 * i. So limb 1 shifts left by 59 into word 0
        // and right by 5 into word 1, and each later limb shifts 5 bits further.
        zz[0] = z0 ^ z1 << 59;
        zz[1] = z1 >>> 5 ^ z2 << 54;
        zz[2] = z2 >>> 10 ^ z3 << 49;
        zz[3] = z3 >>> 15 ^ z4 << 44;
        zz[4] = z4 >>> 20 ^ z5 << 39;
        zz[5] = z5 >>> 25 ^ z6 << 34;
        zz[6] = z6 >>> 30 ^ z7 << 29;
        zz[7] = z7 >>> 35;
    }

    // Carry-less multiply of two 59-bit limbs, accumulated into z at zOff.
    public static void multiplyWordPoly(long[] table, long x, long y, long[] z, int zOff) {
        // Fills table[1] to table[7] with y times each 3-bit polynomial, using shifts and XOR, and
        // relies on table[0] being 0. x is read 6 bits at a time with two lookups per window: bits
        // 0 to 5 first, then windows at 54 down to 6. Bits of x above 59 are not read.
        table[1] = y;
        long y2 = y << 1;
        table[2] = y2;
        long y3 = table[3] = y2 ^ y;
        table[5] = (table[4] = y2 << 1) ^ y;
        table[7] = (table[6] = y3 << 1) ^ y;
        int bitsLow = (int) x;
        long first = table[bitsLow & 7];
        long low = table[bitsLow >>> 3 & 7] << 3 ^ first;
        long high = 0L;
        int shift = 54;
        do {
            int bits = (int) (x >>> shift);
            long product = table[bits & 7] ^ table[bits >>> 3 & 7] << 3;
            low ^= product << shift;
            // product >>> -shift shifts by 64 - shift, because Java takes the count mod 64. That
            // moves the part of product beyond bit 63 into high; at shift 54 its top 10 bits go
            // there.
            high ^= product >>> -shift;
            shift -= 6;
        } while (shift > 0);
        // The 128-bit result is split at bit 59 to match the limb layout and XORed into z, so
        // products accumulate.
        z[zOff] ^= 0x7ffffffffffffffL & low;
        z[zOff + 1] ^= low >>> 59 ^ high << 5;
    }

    public static void squareExtPoly(long[] x, long[] zz) {
        // Leaves the eight-word expansion unreduced in zz.
        LongFieldOps.expand(4, x, zz);
    }

    public static boolean isExtendedAscii(char c) {
        // Chars 128 to 255, which every mode except Base 256 prices above its other chars.
        return c >= '\u0080' && c <= '\u00ff';
    }

    public static boolean isNativeX12(char c) {
        // The X12 set: CR, '*', '>', space, digits and upper-case letters.
        return (c != '\r' && c != '*' && c != '>' ? 0 : 1) != 0 || c == ' ' || c >= '0' && c <= '9'
                || c >= 'A' && c <= 'Z';
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        // tt holds the intermediate product, so z may be the same array as x or y.
        int[] tt = new int[10];
        ApiComponent.multiply(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyPoly(long[] x, long[] y, long[] z) {
        // As in multiply, the temporary product lets z be the same array as x or y.
        long[] tt = new long[8];
        multiplyExtPoly(x, y, tt);
        reducePoly(tt, z);
    }

    public static void multiplyAddToExt(int[] x, int[] y, int[] zz) {
        // After accumulating x * y into the ten words of zz, it subtracts ORDER_LIMBS once when
        // multiplyAddTo carries out, or when the top word is all ones and zz is at least
        // ORDER_LIMBS. The subtraction adds NEG_ORDER_LIMBS into the low seven words and, if that
        // addition carries, increments from word 7.
        if ((ApiComponent.multiplyAddTo(x, y, zz) != 0 || zz[9] == -1 && ApiComponent.gte(10, zz, ORDER_LIMBS)) && ApiComponent.addTo(7, NEG_ORDER_LIMBS, zz) != 0) {
            ApiComponent.incrementFrom(10, 7, zz);
        }
    }

    /**
     * LinkedHashSet keeps insertion order.
     */
    @Override
    public Object create() {
        return new LinkedHashSet<>();
    }

    @Override
    public Object get() {
        List defaultList = Defaults.LIST;
        return zznn.zzo();
    }

    /** Bouncy Castle's Nat.incAt, merged in as well: adds 1 to z from word zPos on, and gives the carry. */
    public static int incrementAt(int len, int zPos, int[] z) {
        return org.bouncycastle.math.raw.Nat.incAt(len, z, zPos);
    }

    /** Bouncy Castle's Nat.decAt: subtracts 1 from z from word zPos on, and gives the borrow. */
    public static int decrementAt(int len, int zPos, int[] z) {
        return org.bouncycastle.math.raw.Nat.decAt(len, z, zPos);
    }

    /** Bouncy Castle's Nat.gte over len words. */
    public static boolean greaterOrEqual(int len, int[] x, int[] y) {
        return org.bouncycastle.math.raw.Nat.gte(len, x, y);
    }

    /** Bouncy Castle's Nat.sub over len words: z = x - y, and gives the borrow. */
    public static int subtract(int len, int[] x, int[] y, int[] z) {
        return org.bouncycastle.math.raw.Nat.sub(len, x, y, z);
    }

    /** ZXing's DataMatrix look-ahead, merged in as well: the encodation (0 ASCII to 5 Base 256) to switch to at a position. */
    public static int chooseLineBreak(String message, int position, int currentMode) {
        return com.google.zxing.datamatrix.encoder.LookAhead.test(message, position, currentMode);
    }
}
