package functional;

/** RxJava's Function under the name the R8-merged helper classes implement it by. */
public interface ExtractorHost extends io.reactivex.functions.Function<Object, Object> {
}
