package wp;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Adapter: RxJava's internal Functions under its minified name (d = EMPTY_CONSUMER, a_3 = Array2Func). */
public final class a_2 {
    public static final c_2 d = value -> Functions.emptyConsumer().accept(value);

    private a_2() {
    }

    /** Functions.EmptyConsumer. */
    public interface c_2 extends Consumer<Object> {
    }

    /** Functions.Array2Func: a two-argument zipper taking its arguments from an array. */
    public static final class a_3<T1, T2, R> implements io.reactivex.functions.Function<Object[], R> {
        private final io.reactivex.functions.Function<Object[], R> function;

        public a_3(BiFunction<? super T1, ? super T2, ? extends R> zipper) {
            function = Functions.toFunction(zipper);
        }

        @Override
        public R apply(Object[] values) throws Exception {
            return function.apply(values);
        }
    }
}
