package bq;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/** Adapter: RxJava's MaybeFromCallable under its minified name. */
public final class i<T> extends pp.i<T> {
    public i(Callable<? extends T> callable) {
        super(Maybe.fromCallable(callable));
    }
}
