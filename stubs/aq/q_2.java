package aq;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/** Adapter: the app's name for RxJava's FlowableMap, that is source.map(mapper). */
public final class q_2<T, R> extends pp.e_2<R> {
    public q_2(Flowable<T> source, Function<? super T, ? extends R> mapper) {
        super(source.map(mapper));
    }
}
