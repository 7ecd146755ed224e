/*
 * Converts between Strings and char arrays, joins a list of char arrays, tests arrays for content
 * and overwrites them with '0'. Alongside that work, each method recomputes the static counters
 * mode and seed from each other. The bitwise steps reduce to adding a constant and taking the
 * remainder modulo 128, and the parity of the sum picks which branch runs. The state is global, so
 * the outcome of one call depends on every call made before it.
 */
package app.codec;

import arith.BitOps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class CharArrayUtils {
    // Scrambled counters; their parity decides whether a call throws.
    public static int mode;
    public static int seed;

    static {
        seed = 1;
        // These steps add 0x61 and 0, giving sum 97, so seed becomes 97 and the odd sum lets class
        // initialization finish.
        int low = 0 & ~0x61 | ~0 & 0x61;
        int carry = (0 & 0x61) << 1;
        int sum = (low ^ carry) + ((low & carry) << 1);
        seed = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public static String join(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        int current = seed;
        // Equals seed + 0x49; with seed 97 that is 170, so mode becomes 42.
        int sum = ((current | 0x49) << 1) - (current ^ 0x49);
        mode = sum % 128;
        int parity = sum % 2;
        while (it.hasNext()) {
            // seed is never reassigned inside the loop, so each iteration computes the same
            // loopSum, seed + 0x67, and takes the same branch as the first; with seed 97 it is
            // 200, which is even, so every element is appended.
            int loopSeed = seed;
            int both = loopSeed & 0x67;
            int either = (loopSeed | 0x67) & ~both;
            int doubled = -(-(both << 1));
            int loopSum = (either & doubled) + (either | doubled);
            mode = loopSum % 128;
            if (loopSum % 2 == 0) {
                // Each element must be a char[]; anything else fails the cast with
                // ClassCastException.
                sb.append((char[]) it.next());
                int next = androidx.appcompat.widget.d_2.a(seed, 57, -1, -1);
                mode = next % 128;
                int nextParity = next % 2;
                continue;
            }
            sb.append((char[]) it.next());
            throw null;
        }
        String joined = sb.toString();
        int last = mode;
        // Reduces to mode + 0x67, and that sum modulo 128 becomes the new seed.
        int end = (last ^ 0x67) - ~-(-((last & 0x67) << 1)) - 1;
        seed = end % 128;
        int endParity = end % 2;
        return joined;
    }

    public static String toStringOrNull(char[] chars) {
        int current = mode;
        // Together with the next step this yields the entry mode plus 7.
        int sum = (current & 8) + (current | 8);
        int decremented = (sum & ~0) + (sum | 0xffffffff);
        seed = decremented % 128;
        int parity = decremented % 2;
        if (chars != null) {
            int both = current & 0x41;
            // Equals the entry mode plus 0x41, not the seed just stored; with mode 42 the seed
            // becomes 107, then 107 + 0x7d = 232 is even and the string is returned.
            int mixed = ((current ^ 0x41 | both) << 1) - ((current | 0x41) & ~both);
            seed = mixed % 128;
            int mixedParity = mixed % 2;
            if (chars.length != 0) {
                String str = new String(chars);
                int next = seed;
                int low = next & 0x7d;
                int high = next ^ 0x7d | low;
                int total = (low ^ high) + ((high & low) << 1);
                mode = total % 128;
                if (total % 2 == 0) {
                    return str;
                }
                throw null;
            }
        }
        // Null and empty input both reach this path, which returns null when seed + 3 is even.
        int tail = seed + 3;
        mode = tail % 128;
        if (tail % 2 == 0) {
            return null;
        }
        int failure = 1 / 0;
        return null;
    }

    public static void clear(char[] chars) {
        int current = mode;
        int sum = (current ^ 0x42) + ((current & 0x42) << 1);
        int decremented = ~sum + ((sum & ~0) << 1);
        seed = decremented % 128;
        int parity = decremented % 2;
        // isNotEmpty returns false only for a non-empty array, so the fill runs only when there
        // are characters to overwrite and never receives null; the fill character is the digit
        // '0', not the zero char.
        if (!isNotEmpty(chars)) {
            Arrays.fill(chars, '0');
            int next = seed;
            int both = next & 0x53;
            int either = (next | 0x53) & ~both;
            int doubled = both << 1;
            int total = ((either | doubled) << 1) - (either ^ doubled);
            mode = total % 128;
            int totalParity = total % 2;
            return;
        }
        int next = seed;
        int both = next & 0x19;
        int either = next ^ 0x19 | both;
        int total = (both ^ either) + ((both & either) << 1);
        mode = total % 128;
        int totalParity = total % 2;
        int shifted = next + 36 - 1;
        mode = shifted % 128;
        int shiftedParity = shifted % 2;
    }

    public static char[] toCharArray(String str) {
        int current = seed;
        int sum = current + 55;
        mode = sum % 128;
        int parity = sum % 2;
        // Null and empty strings both end at the shared tail, which returns a fresh zero-length
        // array rather than null.
        if (str != null) {
            int mixed = (current ^ 0xf) + ((current & 0xf) << 1);
            mode = mixed % 128;
            if (mixed % 2 != 0) {
                str.isEmpty();
                throw null;
            }
            if (!str.isEmpty()) {
                char[] chars = str.toCharArray();
                int next = BitOps.mix(mode, 13, 1, 1);
                seed = next % 128;
                if (next % 2 == 0) {
                    int failure = 85 / 0;
                    return chars;
                }
                return chars;
            }
        }
        char[] chars = new char[0];
        int next = seed;
        int both = next & 0x47;
        int either = (next | 0x47) & ~both;
        int doubled = -(-(both << 1));
        int total = (either & doubled) + (either | doubled);
        mode = total % 128;
        int totalParity = total % 2;
        return chars;
    }

    /**
     * Returns true for a null or zero-length array and false for one with elements; clear relies
     * on this.
     */
    public static boolean isNotEmpty(char[] chars) {
        int current = seed;
        // Reduces to seed + 0x6b; with seed 97, mode becomes 76, the inner step sets seed to (76 +
        // 0x5d) % 128 = 41, and 41 + 0x1b = 68 is even, so a non-empty array yields false.
        int doubled = (current ^ 0x6b | current & 0x6b) << 1;
        int negated = -(~current & 0x6b | current & ~0x6b);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        int reduced = sum % 128;
        mode = reduced;
        int parity = sum % 2;
        if (chars != null) {
            int innerDoubled = (reduced ^ 0x5d | reduced & 0x5d) << 1;
            int innerNegated = -(~reduced & 0x5d | reduced & ~0x5d);
            int innerSum = (innerDoubled ^ innerNegated) + ((innerNegated & innerDoubled) << 1);
            int innerReduced = innerSum % 128;
            seed = innerReduced;
            int innerParity = innerSum % 2;
            if (chars.length != 0) {
                int last = (innerReduced ^ 0x1b) + ((innerReduced & 0x1b) << 1);
                mode = last % 128;
                if (last % 2 == 0) {
                    return false;
                }
                throw null;
            }
        }
        int next = seed;
        int both = next & 0x13;
        int shifted = (next ^ 0x13 | both) << 1;
        int negatedTail = -((next | 0x13) & ~both);
        int total = (shifted & negatedTail) + (negatedTail | shifted);
        mode = total % 128;
        int totalParity = total % 2;
        return true;
    }
}
