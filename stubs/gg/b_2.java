package gg;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * Stand-in for an R8 lambda group under its minified name; kind 3 turns a Play services task into
 * a Maybe: the task's result, or its failure.
 */
public final class b_2 implements MaybeOnSubscribe<Object> {
    public final td.d0_2<?> task;
    public final int kind;

    public b_2(td.d0_2<?> task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeEmitter<Object> emitter) {
        task.h(result -> {
            if (result == null) {
                emitter.onComplete();
            } else {
                emitter.onSuccess(result);
            }
        });
        task.e(emitter::onError);
    }
}
