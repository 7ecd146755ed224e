package bq;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** Adapter: RxJava's MaybeZipArray under its minified name. */
public final class u_2<T, R> extends pp.i<R> {
    public u_2(Function<? super Object[], ? extends R> zipper, MaybeSource<? extends T>[] sources) {
        super(Maybe.zipArray(zipper, sources));
    }
}
