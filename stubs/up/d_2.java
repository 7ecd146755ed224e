package up;

/** Adapter: RxJava's Function under its minified name. */
public interface d_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
