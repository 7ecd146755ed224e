package pp;

import io.reactivex.BackpressureStrategy;

/** Adapter: the minified name of RxJava's BackpressureStrategy, as the app reads it. */
public final class a_2 {
    public static final BackpressureStrategy BUFFER = BackpressureStrategy.BUFFER;

    private a_2() {
    }
}
