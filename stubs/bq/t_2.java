package bq;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/** Adapter: RxJava's MaybeToFlowable under its minified name. */
public final class t_2<T> extends pp.e_2<T> {
    public t_2(MaybeSource<T> source) {
        super(Maybe.wrap(source).toFlowable());
    }
}
