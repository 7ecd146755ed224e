package maybe;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Predicate;

/** Adapter: RxJava's MaybeFilterSingle (Single.filter) under a renamed name. */
public final class FilteredMaybe<T> extends MaybeStream<T> {
    public FilteredMaybe(SingleSource<T> source, Predicate<? super T> predicate) {
        super(Single.wrap(source).filter(predicate));
    }
}
