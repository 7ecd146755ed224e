package functional;

/** RxJava's Consumer under the name the R8-merged helper classes implement it by. */
public interface Consumer extends io.reactivex.functions.Consumer<Object> {
}
