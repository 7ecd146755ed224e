package single;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Adapter: RxJava's SingleResumeNext (onErrorResumeNext) under a renamed name. */
public final class ResumedSingle<T> extends pp.q_2<T> {
    public ResumedSingle(SingleSource<T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> next) {
        super(Single.wrap(source).onErrorResumeNext(next));
    }
}
