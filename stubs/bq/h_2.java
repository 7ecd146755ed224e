package bq;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** Adapter: RxJava's MaybeFlatten (flatMap) under its minified name. */
public final class h_2<T, R> extends pp.i<R> {
    public h_2(MaybeSource<T> source, Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        super(Maybe.wrap(source).flatMap(mapper));
    }
}
