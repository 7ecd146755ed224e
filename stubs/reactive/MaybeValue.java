package reactive;

/** Adapter: RxJava's Maybe.just under a renamed name. */
public final class MaybeValue {
    private MaybeValue() {
    }

    public static <T> pp.i<T> just(T item) {
        return pp.i.d(item);
    }
}
