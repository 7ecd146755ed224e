package app.task;

import app.observable.RequestObservable;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/** Adapter: RxJava's FlowableOnSubscribe as the request classes write it: execute(emitter). */
public interface RequestTask<T> extends FlowableOnSubscribe<T> {
    void execute(RequestObservable.ResultEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(FlowableEmitter<T> emitter) throws Exception {
        execute(new aq.c_2.EmitterAdapter<>(emitter));
    }
}
