package functional;

/** RxJava's Action under the name the R8-merged helper classes implement it by. */
public interface Action extends io.reactivex.functions.Action {
}
