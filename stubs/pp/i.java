package pp;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

/**
 * Adapter: RxJava's Maybe under its minified name (d = just, b = defaultIfEmpty,
 * e = onErrorResumeNext); it hands on to the Maybe RxJava built.
 */
public class i<T> extends Maybe<T> {
    private final MaybeSource<T> source;

    public i(MaybeSource<T> source) {
        this.source = source;
    }

    public static <T> i<T> d(T item) {
        return new i<>(Maybe.just(item));
    }

    public final i<T> b(T defaultItem) {
        return new i<>(defaultIfEmpty(defaultItem));
    }

    public final bq.p_2<T> e(MaybeSource<? extends T> next) {
        return new bq.p_2<>(onErrorResumeNext(next));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
