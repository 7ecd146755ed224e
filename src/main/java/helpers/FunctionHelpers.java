/*
 * Holds two small function objects for reactive chains: an equality predicate and a
 * constant-result function.
 */
package helpers;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/** Small functions for reactive chains. */
public final class FunctionHelpers {
    private FunctionHelpers() {
    }

    /** True for a value equal to the one given. */
    public static final class EqualsPredicate implements Predicate<Object> {
        /**
         * Compared with equals, not by identity.
         */
        public final Object value;

        public EqualsPredicate(Object value) {
            this.value = value;
        }

        @Override
        public boolean test(Object other) {
            // equals is called on value, so a null value throws, while a null argument just gives
            // false.
            return value.equals(other);
        }
    }

    /** Gives the same value whatever it is applied to (for example, a fallback after an error). */
    public static final class ConstantSupplier implements Function<Object, Object> {
        public final Object value;

        public ConstantSupplier(Object value) {
            this.value = value;
        }

        @Override
        public Object apply(Object ignored) {
            // The input is ignored; for example, used as an error fallback, every error maps to
            // the same stored value.
            return value;
        }
    }
}
