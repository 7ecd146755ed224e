package pp;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Adapter: RxJava's FlowableOnSubscribe under its minified name; b(emitter) is the app's side,
 * handed RxJava's emitter under the app's name for it.
 */
public interface g_2<T> extends FlowableOnSubscribe<T> {
    void b(aq.c_2.b_2<T> emitter) throws Exception;

    @Override
    default void subscribe(FlowableEmitter<T> emitter) throws Exception {
        b(new aq.c_2.EmitterAdapter<>(emitter));
    }
}
