package pp;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** Adapter: RxJava's Single under its minified name (d = just); it hands on to the Single RxJava built. */
public class q_2<T> extends Single<T> {
    private final SingleSource<T> source;

    public q_2(SingleSource<T> source) {
        this.source = source;
    }

    public static <T> q_2<T> d(T value) {
        return new q_2<>(Single.just(value));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
