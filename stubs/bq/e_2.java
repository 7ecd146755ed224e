package bq;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;

/** Adapter: RxJava's MaybeFilter under its minified name. */
public final class e_2<T> extends pp.i<T> {
    public e_2(MaybeSource<T> source, Predicate<? super T> predicate) {
        super(Maybe.wrap(source).filter(predicate));
    }
}
