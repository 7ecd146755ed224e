/*
 * Growable sequence of bits packed into int words, with bit i stored in words[i / 32] under mask 1
 * << (i % 32). size counts appended bits, while words.length * 32 is the capacity. appendBits
 * feeds bits most significant first through appendBit, which grows storage via ensureCapacity
 * before writing.
 */
package app.bits;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public int size;
    public int[] words;

    public BitArray() {
        this.size = 0;
        this.words = new int[1];
    }

    /**
     * Uses the given array as storage without copying, so appends write into the caller's array
     * until a resize replaces it.
     */
    public BitArray(int[] words, int size) {
        this.words = words;
        this.size = size;
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        // Only set bits are written; a zero bit relies on its slot already being clear, which
        // holds for newly grown words.
        if (bit) {
            int[] bits = this.words;
            int i = this.size;
            int wordIndex = i / 32;
            bits[wordIndex] = (1 << (i & 31)) | bits[wordIndex];
        }
        this.size++;
    }

    /**
     * value 5 with numBits 3 appends 1, 0, 1; bits of value above numBits are ignored.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            boolean bit = true;
            if (((value >> (numBitsLeft - 1)) & 1) != 1) {
                bit = false;
            }
            appendBit(bit);
        }
    }

    public final void ensureCapacity(int minSize) {
        int[] oldWords = this.words;
        if (minSize > (oldWords.length << 5)) {
            // Grows to exactly ceil(minSize / 32) words, so minSize 33 gives 2; old words are
            // copied and new ones start at zero.
            int[] newWords = new int[((minSize + 31) / 32)];
            System.arraycopy(oldWords, 0, newWords, 0, oldWords.length);
            this.words = newWords;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        // Compares whole word arrays, including their lengths and any bits past size.
        if (this.size == other.size && Arrays.equals(this.words, other.words)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.words);
    }

    @Override
    public final String toString() {
        // A space precedes each group of eight bits, so the set bits 1, 0, 1 render as " X.X"; the
        // initial capacity covers bits plus separators.
        StringBuilder result = new StringBuilder((this.size / 8) + this.size + 1);
        for (int i = 0; i < this.size; i++) {
            if ((i & 7) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return new BitArray((int[]) this.words.clone(), this.size);
    }

    public final boolean getBit(int i) {
        // i is checked only by the array access itself, not against size.
        return (this.words[i / 32] & (1 << (i & 31))) != 0;
    }
}
