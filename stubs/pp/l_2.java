package pp;

/** Adapter: RxJava's MaybeSource under its minified name. */
public interface l_2<T> extends io.reactivex.MaybeSource<T> {
}
