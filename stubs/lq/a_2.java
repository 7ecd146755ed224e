package lq;

import io.reactivex.schedulers.Schedulers;

/** Adapter: RxJava's Schedulers under its minified name (b = io()). */
public final class a_2 {
    public static final pp.p_2 b = new pp.p_2(Schedulers.io());

    private a_2() {
    }
}
