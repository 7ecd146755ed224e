package app.rx;

/** Stand-in: RxJava's Consumer under its renamed name (the real interface, rxjava). */
public interface Consumer extends io.reactivex.functions.Consumer<Object> {
}
