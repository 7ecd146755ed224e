package functional;

/** RxJava's Predicate under the name the R8-merged helper classes implement it by. */
public interface ExtractorProvider extends io.reactivex.functions.Predicate<Object> {
}
