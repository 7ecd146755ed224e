package single;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/** Adapter: RxJava's SingleDoOnSuccess under a renamed name. */
public final class PeekedSingle<T> extends pp.q_2<T> {
    public PeekedSingle(SingleSource<T> source, Consumer<? super T> onSuccess) {
        super(Single.wrap(source).doOnSuccess(onSuccess));
    }
}
