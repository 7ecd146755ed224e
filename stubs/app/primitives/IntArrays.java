package app.primitives;

import java.util.AbstractList;

/** Stand-in for Guava's Ints.asList view (IntArrayAsList): a list over part of an int array. */
public final class IntArrays {
    private IntArrays() {
    }

    /**
     * set is not overridden, so it throws UnsupportedOperationException, whereas Guava's view
     * writes the value through to the array.
     */
    public static final class IntArrayList extends AbstractList<Integer> {
        private final int start;
        private final int end;
        private final int[] array;

        public IntArrayList(int start, int end, int[] array) {
            this.start = start;
            this.end = end;
            this.array = array;
        }

        @Override
        public Integer get(int index) {
            if (index < 0 || index >= size()) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
            }
            return array[start + index];
        }

        @Override
        public int size() {
            return end - start;
        }
    }
}
