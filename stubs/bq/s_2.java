package bq;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/** Adapter: RxJava's MaybeSwitchIfEmpty under its minified name. */
public final class s_2<T> extends pp.i<T> {
    public s_2(MaybeSource<T> source, MaybeSource<? extends T> other) {
        super(Maybe.wrap(source).switchIfEmpty(other));
    }
}
