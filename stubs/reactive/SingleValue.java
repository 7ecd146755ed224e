package reactive;

/** Adapter: RxJava's Single.just under a renamed name. */
public final class SingleValue {
    private SingleValue() {
    }

    public static <T> pp.q_2<T> just(T item) {
        return pp.q_2.d(item);
    }
}
