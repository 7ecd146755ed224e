package app.tasks;

import app.tasks.create.TaskSource;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/** Adapter: RxJava's FlowableOnSubscribe as some request classes write it: execute(emitter). */
public interface RequestTask<T> extends FlowableOnSubscribe<T> {
    void execute(TaskSource.ResultEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(FlowableEmitter<T> emitter) throws Exception {
        execute(new aq.c_2.EmitterAdapter<>(emitter));
    }
}
