package bq;

import io.reactivex.Maybe;

/** Adapter: RxJava's MaybeEmpty under its minified name (a = INSTANCE). */
public final class d_2 extends pp.i<Object> {
    public static final d_2 a = new d_2();

    private d_2() {
        super(Maybe.empty());
    }
}
