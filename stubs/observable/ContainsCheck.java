package observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;

/** Adapter: RxJava's ObservableAnySingle (any) under a renamed name. */
public final class ContainsCheck<T> extends pp.q_2<Boolean> {
    public ContainsCheck(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).any(predicate));
    }
}
