package observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/** Adapter: RxJava's ObservableMap under a renamed name; it hands on to the Observable RxJava built. */
public final class MappedStream<T, R> extends Observable<R> {
    private final Observable<R> source;

    public MappedStream(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = Observable.wrap(source).map(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        source.subscribe(observer);
    }
}
