package flow;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Adapter: RxJava's MaybeFlatMapIterableObservable (flattenAsObservable) under a renamed name; it
 * hands on to the Observable RxJava built.
 */
public final class ExpandedStream<T, U> extends Observable<U> {
    private final Observable<U> source;

    public ExpandedStream(MaybeSource<T> source, Function<? super T, ? extends Iterable<? extends U>> mapper) {
        this.source = Maybe.wrap(source).flattenAsObservable(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        source.subscribe(observer);
    }
}
