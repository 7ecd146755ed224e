package bq;

import io.reactivex.MaybeSource;

/** Adapter: RxJava's MaybeOnErrorNext under its minified name, as pp.i.e(..) hands it back. */
public final class p_2<T> extends pp.i<T> {
    public p_2(MaybeSource<T> source) {
        // Errors pass straight through, while RxJava's MaybeOnErrorNext would resume with a
        // fallback.
        super(source);
    }
}
