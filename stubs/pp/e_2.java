package pp;

import hq.c_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Adapter: the minified name under which the app calls RxJava's Flowable (b = create,
 * e = subscribe(onNext, onError), a = subscribe(subscriber)). It is a Flowable over the one RxJava
 * built, and hands every call on to it.
 */
public class e_2<T> extends Flowable<T> {
    private final Publisher<T> source;

    public e_2(Publisher<T> source) {
        this.source = source;
    }

    public static <T> e_2<T> b(FlowableOnSubscribe<T> source, BackpressureStrategy mode) {
        return new e_2<>(Flowable.create(source, mode));
    }

    public final c_2 e(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return c_2.of(subscribe(onNext, onError));
    }

    public final void a(Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
