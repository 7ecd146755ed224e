package maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** Adapter: RxJava's MaybeMap under a renamed name. */
public final class MappedMaybe<T, R> extends MaybeStream<R> {
    public MappedMaybe(MaybeSource<T> source, Function<? super T, ? extends R> mapper) {
        super(Maybe.wrap(source).map(mapper));
    }
}
