package bq;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

/** Adapter: RxJava's MaybeObserveOn under its minified name. */
public final class o_2<T> extends pp.i<T> {
    public o_2(MaybeSource<T> source, Scheduler scheduler) {
        super(Maybe.wrap(source).observeOn(scheduler));
    }
}
