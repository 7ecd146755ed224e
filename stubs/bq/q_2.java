package bq;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;

/** Adapter: RxJava's MaybePeek under its minified name, as the app builds it (on success, on error). */
public final class q_2<T> extends pp.i<T> {
    public q_2(MaybeSource<T> source, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(Maybe.wrap(source).doOnSuccess(onSuccess).doOnError(onError));
    }
}
