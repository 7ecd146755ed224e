package single;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Adapter: RxJava's SingleMap under a renamed name. */
public final class MappedSingle<T, R> extends pp.q_2<R> {
    public MappedSingle(SingleSource<T> source, Function<? super T, ? extends R> mapper) {
        super(Single.wrap(source).map(mapper));
    }
}
