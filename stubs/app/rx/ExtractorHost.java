package app.rx;

/** Stand-in: RxJava's Function under a renamed name (the real interface, rxjava). */
public interface ExtractorHost extends io.reactivex.functions.Function<Object, Object> {
}
