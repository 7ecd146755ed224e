package app.task;

import io.reactivex.FlowableEmitter;

/** Adapter: RxJava's FlowableEmitter under the names the request callbacks call (setResult/emit = onNext, complete = onComplete). */
public interface CompletionHandler<T> extends FlowableEmitter<T> {
    default void setResult(T value) {
        onNext(value);
    }

    default void emit(T value) {
        onNext(value);
    }

    default void complete() {
        onComplete();
    }
}
