package nq;

import io.reactivex.subscribers.DisposableSubscriber;

/** Adapter: RxJava's DisposableSubscriber under its minified name (c = onNext, a = onComplete). */
public abstract class a_2<T> extends DisposableSubscriber<T> {
    public abstract void c(T value);

    public abstract void a();

    @Override
    public final void onNext(T value) {
        c(value);
    }

    @Override
    public final void onComplete() {
        a();
    }
}
