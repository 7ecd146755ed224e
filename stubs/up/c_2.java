package up;

/** Adapter: RxJava's Consumer under its minified name. */
public interface c_2<T> extends io.reactivex.functions.Consumer<T> {
}
