package bq;

import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;

/** Adapter: RxJava's MaybeCreate under its minified name. */
public final class c_2<T> extends pp.i<T> {
    public c_2(MaybeOnSubscribe<T> source) {
        super(Maybe.create(source));
    }
}
