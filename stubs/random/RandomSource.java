package random;

/** Stand-in for Kotlin's Random; Shared is its default instance, handing on to java.util.Random. */
public abstract class RandomSource {
    public abstract int nextInt();

    public abstract int nextIntBetween(int from, int until);

    public static final class Shared extends RandomSource {
        private final java.util.Random random = new java.util.Random();

        @Override
        public int nextInt() {
            return random.nextInt();
        }

        /** A number from from (included) to until (excluded). */
        @Override
        public int nextIntBetween(int from, int until) {
            if (until <= from) {
                throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
            }
            return (int) (from + (long) (random.nextDouble() * ((long) until - from)));
        }
    }
}
