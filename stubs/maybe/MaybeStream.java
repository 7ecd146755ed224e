package maybe;

import io.reactivex.MaybeSource;

/** Adapter: a renamed RxJava Maybe; it hands on to the Maybe it holds. */
public class MaybeStream<T> extends pp.i<T> {
    public MaybeStream(MaybeSource<T> source) {
        super(source);
    }
}
