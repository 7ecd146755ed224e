package pp;

import io.reactivex.FlowableEmitter;

/** Adapter: RxJava's FlowableEmitter under its minified name (c = onNext, a = onComplete). */
public interface f_2<T> extends FlowableEmitter<T> {
    default void c(T value) {
        onNext(value);
    }

    default void a() {
        onComplete();
    }
}
